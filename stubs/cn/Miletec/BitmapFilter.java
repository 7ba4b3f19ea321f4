package cn.Miletec;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Stand-in for the outside image-filter library (no registry here serves it): changeStyle returns a
 * new bitmap of the same size with the style done on its pixels. Styles: 1 gray, 4 oil painting,
 * 5 neon, 6 pixelate, 7 old TV, 8 invert, 9 block, 10 old photo, 11 sharpen, 12 light, 13 lomo,
 * 14 HDR, 15 gaussian blur, 16 soft glow, 17 sketch; any other returns an unchanged copy.
 */
public class BitmapFilter {
    private static final int[] SHARPEN = {0, -1, 0, -1, 5, -1, 0, -1, 0};
    private static final int[] GAUSS = {1, 2, 1, 2, 4, 2, 1, 2, 1};
    private static final int[] EDGES = {-1, -1, -1, -1, 8, -1, -1, -1, -1};

    public static Bitmap changeStyle(Bitmap bitmap, int style) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        int[] conv = style == 11 ? convolve(in, w, h, SHARPEN, 1)
                : style == 5 || style == 17 ? convolve(in, w, h, EDGES, 1)
                : style >= 14 ? convolve(in, w, h, GAUSS, 16) : in;
        Random noise = new Random();
        double cx = w / 2.0, cy = h / 2.0, radius = Math.min(w, h) / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i], k = conv[i];
                int r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255, gray = (r * 30 + g * 59 + b * 11) / 100;
                int kr = k >> 16 & 255, kg = k >> 8 & 255, kb = k & 255;
                double d = Math.hypot(x - cx, y - cy) / radius;
                switch (style) {
                    case 1: r = g = b = gray; break;
                    case 4: c = oil(in, w, h, x, y); r = c >> 16 & 255; g = c >> 8 & 255; b = c & 255; break;
                    case 5: r = kr * 3; g = kg * 3; b = kb * 3; break;
                    case 6: c = in[y / 8 * 8 * w + x / 8 * 8]; r = c >> 16 & 255; g = c >> 8 & 255; b = c & 255; break;
                    case 7: r = g = b = y % 3 == 0 ? gray / 2 : gray + noise.nextInt(61) - 30; break;
                    case 8: r = 255 - r; g = 255 - g; b = 255 - b; break;
                    case 9: r = g = b = gray < 128 ? 0 : 255; break;
                    case 10: int sepiaR = (int) (r * .393 + g * .769 + b * .189), sepiaG = (int) (r * .349 + g * .686 + b * .168);
                        b = (int) (r * .272 + g * .534 + b * .131); r = sepiaR; g = sepiaG; break;
                    case 11: case 15: r = kr; g = kg; b = kb; break;
                    case 12: int light = (int) (160 * Math.max(0, 1 - d)); r += light; g += light; b += light; break;
                    case 13: double dark = Math.max(0, 1 - d * d * .6); r = (int) (r * dark * 1.1); g = (int) (g * dark * 1.1);
                        b = (int) (b * dark); break;
                    case 14: r += 2 * (r - kr); g += 2 * (g - kg); b += 2 * (b - kb); break;
                    case 16: r = 255 - (255 - r) * (255 - kr) / 255; g = 255 - (255 - g) * (255 - kg) / 255;
                        b = 255 - (255 - b) * (255 - kb) / 255; break;
                    case 17: r = g = b = 255 - (kr * 30 + kg * 59 + kb * 11) / 50; break;
                    default: break;
                }
                out[i] = in[i] & 0xFF000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    /** 3x3 convolution of each channel, edges clamped, each sum divided by div. */
    private static int[] convolve(int[] in, int w, int h, int[] kernel, int div) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int j = 0; j < 9; j++) {
                    int c = in[Math.min(h - 1, Math.max(0, y + j / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + j % 3 - 1))];
                    r += (c >> 16 & 255) * kernel[j];
                    g += (c >> 8 & 255) * kernel[j];
                    b += (c & 255) * kernel[j];
                }
                out[y * w + x] = clamp(r / div) << 16 | clamp(g / div) << 8 | clamp(b / div);
            }
        }
        return out;
    }

    /** Oil painting: the mean colour of the most common of eight intensity levels within 2 pixels. */
    private static int oil(int[] in, int w, int h, int x, int y) {
        int[] count = new int[8], r = new int[8], g = new int[8], b = new int[8];
        int best = 0;
        for (int yy = Math.max(0, y - 2); yy <= Math.min(h - 1, y + 2); yy++) {
            for (int xx = Math.max(0, x - 2); xx <= Math.min(w - 1, x + 2); xx++) {
                int c = in[yy * w + xx], level = ((c >> 16 & 255) + (c >> 8 & 255) + (c & 255)) / 96;
                count[level]++;
                r[level] += c >> 16 & 255;
                g[level] += c >> 8 & 255;
                b[level] += c & 255;
                if (count[level] > count[best]) {
                    best = level;
                }
            }
        }
        return r[best] / count[best] << 16 | g[best] / count[best] << 8 | b[best] / count[best];
    }
}
