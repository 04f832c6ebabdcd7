// Stand-in for the app's backend (part of stubs/server): the files its media URLs point at, made in
// code on request. Images are solid-colour placeholder PNGs, audio and video are short WAV tones,
// captions are a small WebVTT file and web pages a plain HTML page. Nothing is fetched.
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
            case "vtt" -> new Object[]{"text/vtt", vtt(name)};
            case "html", "htm" -> new Object[]{"text/html; charset=utf-8", html(name)};
            default -> null;
        };
    }
}
