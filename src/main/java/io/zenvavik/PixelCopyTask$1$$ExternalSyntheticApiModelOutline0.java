/*
 * Static factory helpers that build file-system exceptions and an Android RenderNode from string
 * arguments, returning a new object on every call; the three no-argument methods have empty
 * bodies.
 */
package io.zenvavik;

import android.graphics.RenderNode;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

public final class PixelCopyTask$1$$ExternalSyntheticApiModelOutline0 {
    public static void m() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static FileSystemException m_2(String file) {
        return new FileSystemException(file);
    }

    /**
     * The three strings go to the constructor in order as file, other file and reason, and the
     * same order holds for the NoSuchFileException factory below.
     */
    public static FileSystemException m(String file, String str, String str2) {
        return new FileSystemException(file, str, str2);
    }

    public static FileSystemLoopException m_3(String file) {
        return new FileSystemLoopException(file);
    }

    public static NoSuchFileException m_4(String file, String str, String str2) {
        return new NoSuchFileException(file, str, str2);
    }

    /**
     * The string becomes the render node's name.
     */
    public static RenderNode m(String str) {
        return new RenderNode(str);
    }
}
