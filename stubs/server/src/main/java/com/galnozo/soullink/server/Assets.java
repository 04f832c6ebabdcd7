// Stand-in for the app's backend (part of stubs/server): the files its media URLs point at, made in
// code on request. Images are solid-colour placeholder PNGs, audio and video are short WAV tones,
// meditations stream as HLS (a playlist of one fragmented-MP4 segment holding the same tone as raw
// PCM, which players take without a decoder), captions are a small WebVTT file and web pages a plain
// HTML page. Nothing is fetched.
package com.galnozo.soullink.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Assets {
    private Assets() {}

    static final int SAMPLE_RATE = 8000, SECONDS = 4;

    /** A 96x96 PNG of one colour picked from the name, so different items look different. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((Math.floorMod(name.hashCode(), 360)) / 360f, 0.45f, 0.75f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A mono 16-bit WAV sine tone with a pitch picked from the name, faded in and out. */
    static byte[] wav(String name) {
        int samples = SAMPLE_RATE * SECONDS;
        double hz = 220 + Math.floorMod(name.hashCode(), 440);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        int fade = SAMPLE_RATE / 10;
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1, Math.min(i, samples - 1 - i) / (double) fade);
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 8000 * envelope));
        }
        return b.array();
    }

    /** An HLS media playlist (VOD) of one segment: the fragmented MP4 of the same name ({@link #fmp4}). */
    static byte[] m3u8(String name) {
        return ("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:" + SECONDS + "\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:" + SECONDS
                + ".0,\n" + name.replaceAll("\\.[^.]*$", "") + ".m4s\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A fragmented MP4 (ftyp, moov with one 'sowt' track: 16-bit little-endian mono PCM, then one
     * moof and its mdat) holding {@link #wav}'s tone in samples of a tenth of a second.
     */
    static byte[] fmp4(String name) {
        byte[] wav = wav(name);
        int pcm = wav.length - 44, frames = SAMPLE_RATE / 10;
        byte[] moov = box("moov", full("mvhd", 0, 0, ints(0, 0, 1000, 0, 0x10000, 0x1000000, 0, 0), matrix(), new byte[24], ints(2)),
                box("trak", full("tkhd", 0, 7, ints(0, 0, 1, 0, 0, 0, 0, 0, 0x100 << 16), matrix(), ints(0, 0)),
                        box("mdia", full("mdhd", 0, 0, ints(0, 0, SAMPLE_RATE, 0, 0x55c40000)),
                                full("hdlr", 0, 0, ints(0), ascii("soun"), new byte[13]),
                                box("minf", full("smhd", 0, 0, ints(0)), box("dinf", full("dref", 0, 0, ints(1), full("url ", 0, 1))),
                                        box("stbl", full("stsd", 0, 0, ints(1), box("sowt", ints(0, 1, 0, 0, 0x10010, 0, SAMPLE_RATE << 16))),
                                                full("stts", 0, 0, ints(0)), full("stsc", 0, 0, ints(0)), full("stsz", 0, 0, ints(0, 0)),
                                                full("stco", 0, 0, ints(0)))))),
                box("mvex", full("trex", 0, 0, ints(1, 1, 0, 0, 0))));
        // tfhd: default-base-is-moof, default sample duration and size; trun: count and data offset,
        // which counts from the moof (8 + mfhd 16 + traf 8 + tfhd 24 + tfdt 20 + trun 20) to the mdat's data.
        int moofSize = 8 + 16 + 8 + 24 + 20 + 20;
        byte[] moof = box("moof", full("mfhd", 0, 0, ints(1)), box("traf", full("tfhd", 0, 0x20018, ints(1, frames, frames * 2)),
                full("tfdt", 1, 0, new byte[8]), full("trun", 0, 1, ints(pcm / (frames * 2), moofSize + 8))));
        byte[] mdat = box("mdat", java.util.Arrays.copyOfRange(wav, 44, wav.length));
        return concat(box("ftyp", ascii("iso6"), ints(0), ascii("iso6"), ascii("isom")), moov, moof, mdat);
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int version, int flags, byte[]... parts) {
        return box(type, concat(ints(version << 24 | flags), concat(parts)));
    }

    private static byte[] matrix() {
        return ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static byte[] vtt(String name) {
        return ("WEBVTT\n\n00:00:00.000 --> 00:00:0" + SECONDS + ".000\n" + name.replaceAll("\\..*", "").replace('_', ' ')
                + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] html(String name) {
        String title = name.replaceAll("\\..*", "").replace('-', ' ');
        return ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>This page is served by the local stand-in server.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** {content type, bytes} for a file name, or null when the extension is not one the app asks for. */
    static Object[] forName(String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png", "jpg", "jpeg", "webp" -> new Object[]{"image/png", png(name)};
            case "wav", "mp3", "mp4", "m4a", "aac" -> new Object[]{"audio/wav", wav(name)};
            case "m3u8" -> new Object[]{"application/vnd.apple.mpegurl", m3u8(name)};
            case "m4s" -> new Object[]{"audio/mp4", fmp4(name)};
            case "vtt" -> new Object[]{"text/vtt", vtt(name)};
            case "html", "htm" -> new Object[]{"text/html; charset=utf-8", html(name)};
            default -> null;
        };
    }
}
