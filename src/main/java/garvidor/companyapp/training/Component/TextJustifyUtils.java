package garvidor.companyapp.training.Component;

import android.graphics.Paint;

/** Line wrapping for the justified drawing of RichText. */
public class TextJustifyUtils {

    /**
     * Takes from the start of block the words that fit in maxWidth. Returns {line, leftover width};
     * the leftover is Float.MIN_VALUE when the whole block fits (a last line is not stretched).
     * The line is always a non-empty prefix of a non-empty block (a too long word is cut).
     */
    public static Object[] createWrappedLine(String block, Paint paint, float spaceOffset, float maxWidth) {
        if (paint.measureText(block) <= maxWidth) {
            return new Object[]{block, Float.MIN_VALUE};
        }
        float left = maxWidth;
        StringBuilder line = new StringBuilder();
        for (String word : block.split(" ", -1)) {
            float w = paint.measureText(word);
            if (w > left) {
                if (line.length() == 0) {
                    // a single word wider than the line: cut it where it stops fitting
                    int n = 1;
                    while (n < word.length() && paint.measureText(word, 0, n + 1) <= maxWidth) n++;
                    String part = word.substring(0, n);
                    return new Object[]{part, maxWidth - paint.measureText(part)};
                }
                return new Object[]{line.toString(), left + spaceOffset};
            }
            line.append(word).append(' ');
            left -= w + spaceOffset;
        }
        // every word fitted after all (measuring word by word can differ slightly)
        return new Object[]{block, Float.MIN_VALUE};
    }
}
