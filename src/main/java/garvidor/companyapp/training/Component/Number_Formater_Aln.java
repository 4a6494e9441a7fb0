/*
 * Formats price text and converts digits. GetMoneyFormat puts thousands separators into the first
 * integer found in a string and leaves the text around it unchanged. replaceEngToArb then maps the
 * Latin digits 0-9 to Persian digits.
 */
package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Formats prices with thousands separators and shows Latin digits as Persian ones. */
public class Number_Formater_Aln {

    /**
     * Only the first match is formatted. For "1.5" that is "1", and ".5" is left as it is.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    public Number_Formater_Aln() {
    }

    /** "1250000" -> "1,250,000"; any text around the first number (e.g. " تومان") is kept. */
    public static String GetMoneyFormat(String number) {
        // If the input is null the result is empty; if it has no digits it is returned unchanged.
        if (number == null) return "";
        Matcher m = NUMBER.matcher(number);
        if (!m.find()) return number;
        // US symbols make the separator a comma whatever the device locale is. Leading zeros are
        // dropped: "007" becomes "7".
        DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
        String digits = m.group();
        String formatted;
        try {
            // A Long holds at most 19 digits. A longer run throws NumberFormatException and is
            // formatted as a BigInteger instead, so "-12345 x" becomes "-12,345 x" at any length.
            formatted = format.format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            formatted = format.format(new java.math.BigInteger(digits));
        }
        return number.substring(0, m.start()) + formatted + number.substring(m.end());
    }

    public String replaceEngToArb(String input) {
        if (input == null) return "";
        StringBuilder out = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Each ASCII digit is shifted onto the block of Persian digits that starts at U+06F0.
            // The Arabic decimal separator U+066B becomes '.'.
            if (c >= '0' && c <= '9') out.append((char) ('\u06F0' + (c - '0')));
            else if (c == '\u066B') out.append('.');
            else out.append(c);
        }
        return out.toString();
    }
}
