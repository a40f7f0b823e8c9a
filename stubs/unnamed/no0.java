/*
 * Stand-in for two Compose UI pieces merged under one obfuscated name. B is the vector path-data
 * parser (PathParser.parsePathString): it turns an SVG/VectorDrawable "pathData" string into the
 * list of path nodes (no0.Node: a command letter and its numbers), reusing a scratch list. An
 * instance is a small holder made with a kind: kind 25 holds an android Region in f (the region
 * that semantics code intersects and subtracts).
 */
package unnamed;

import android.graphics.Region;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class no0 {
    public final int a;
    public final Object f;

    public no0(int kind) {
        this.a = kind;
        this.f = kind == 25 ? new Region() : null;
    }

    /** One path command: its letter (upper case absolute, lower case relative) and numbers. */
    public static final class Node {
        public final char command;
        public final float[] args;

        public Node(char command, float[] args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Node && ((Node) other).command == command && Arrays.equals(((Node) other).args, args);
        }

        @Override
        public int hashCode() {
            return command * 31 + Arrays.hashCode(args);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder().append(command);
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? "" : ",").append(args[i]);
            }
            return sb.toString();
        }
    }

    /** Numbers each command takes per repetition. */
    private static int arity(char command) {
        switch (Character.toLowerCase(command)) {
            case 'z':
                return 0;
            case 'h':
            case 'v':
                return 1;
            case 'm':
            case 'l':
            case 't':
                return 2;
            case 's':
            case 'q':
                return 4;
            case 'c':
                return 6;
            case 'a':
                return 7;
            default:
                return -1;
        }
    }

    /**
     * Parses path data into nodes. scratch (a list) is cleared and filled, and a copy is returned.
     * Numbers may be separated by spaces, commas or a sign; arc flags may be written as single
     * digits with no separator; extra pairs after a move are line-tos.
     */
    @SuppressWarnings("unchecked")
    public static List<Object> B(Object scratch, String data) {
        List<Object> out = scratch instanceof List ? (List<Object>) scratch : new ArrayList<>();
        out.clear();
        int n = data.length();
        int i = 0;
        float[] numbers = new float[8];
        while (i < n) {
            char ch = data.charAt(i);
            if (Character.isWhitespace(ch) || ch == ',') {
                i++;
                continue;
            }
            int arity = arity(ch);
            if (arity < 0) {
                throw new IllegalArgumentException("Unknown command for: " + ch + " in path data: " + data);
            }
            char command = ch;
            i++;
            int count = 0;
            while (true) {
                while (i < n && (Character.isWhitespace(data.charAt(i)) || data.charAt(i) == ',')) {
                    i++;
                }
                if (i >= n || arity(data.charAt(i)) >= 0) {
                    break;
                }
                int slot = arity == 0 ? 0 : count % arity;
                if (Character.toLowerCase(command) == 'a' && (slot == 3 || slot == 4)
                        && (data.charAt(i) == '0' || data.charAt(i) == '1')) {
                    numbers = grow(numbers, count);
                    numbers[count] = data.charAt(i) == '1' ? 1.0F : 0.0F;
                    i++;
                    count++;
                    continue;
                }
                int end = numberEnd(data, i);
                if (end == i) {
                    throw new IllegalArgumentException("Invalid number at " + i + " in path data: " + data);
                }
                numbers = grow(numbers, count);
                numbers[count] = Float.parseFloat(data.substring(i, end));
                i = end;
                count++;
            }
            if (arity == 0) {
                out.add(new Node(command, new float[0]));
                continue;
            }
            if (count == 0 || count % arity != 0) {
                throw new IllegalArgumentException("Wrong number of arguments for " + command + " in path data: " + data);
            }
            for (int start = 0; start < count; start += arity) {
                char c = command;
                if (start > 0 && command == 'M') {
                    c = 'L';
                } else if (start > 0 && command == 'm') {
                    c = 'l';
                }
                out.add(new Node(c, Arrays.copyOfRange(numbers, start, start + arity)));
            }
        }
        return new ArrayList<>(out);
    }

    private static float[] grow(float[] numbers, int count) {
        return count < numbers.length ? numbers : Arrays.copyOf(numbers, numbers.length * 2);
    }

    /** The end of the number starting at start: sign, digits, one point, exponent. */
    private static int numberEnd(String s, int start) {
        int i = start;
        int n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        boolean dot = false;
        boolean digits = false;
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits = true;
                i++;
            } else if (c == '.' && !dot) {
                dot = true;
                i++;
            } else {
                break;
            }
        }
        if (digits && i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < n && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                j++;
            }
            int k = j;
            while (k < n && Character.isDigit(s.charAt(k))) {
                k++;
            }
            if (k > j) {
                i = k;
            }
        }
        return digits ? i : start;
    }
}
