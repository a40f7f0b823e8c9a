/*
 * Converts SVG path-data text into path command objects, and separately keeps a list of tokens
 * with one float per token. parsePathData trims the text and finds each command letter. It reads
 * the numbers that follow into the shared values array, then appends one command object per
 * complete group of numbers for that letter. addEntry appends to items and writes into values at
 * the same index, so both methods use the same array, and each parsed command overwrites it from
 * index 0. The constructor mode decides whether an item list exists at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class PathBuilder {

    /**
     * Tokens appended by addEntry. This stays null when the builder is built with mode 1, so
     * addEntry needs another mode.
     */
    public ArrayList items;
    /**
     * Shared float buffer. addEntry stores the value for item i at index i. parsePathData uses it
     * as scratch space for the numbers of the current command, and replaces it with a larger array
     * when it fills up.
     */
    public float[] values;

    /**
     * Mode 1 allocates 64 zeroed slots and no item list. Any other mode creates an empty list and
     * five slots preset to NaN, so slots that addEntry has not yet written read as NaN rather than
     * 0.
     */
    public PathBuilder(int mode) {
        switch (mode) {
            case 1:
                this.values = new float[64];
                return;
            default: {
                this.items = new ArrayList<>();
                float[] initial = new float[5];
                for (int index = 0; index < 5; index++) {
                    initial[index] = Float.NaN;
                }
                this.values = initial;
                return;
            }
        }
    }

    /**
     * Appends the token, then stores its value at the token's index, growing the array to size + 2
     * when it is too short. Example: with 5 slots and 5 items, a sixth add gives size 6 > 5, so
     * values is copied to length 8 and the value lands at index 5.
     */
    public final void addEntry(PathToken token, float value) {
        ArrayList items;
        items = this.items;
        items.add(token);
        if (values.length < items.size()) {
            values = Arrays.copyOf(values, items.size() + 2);
        }
        values[items.size() - 1] = value;
    }

    /**
     * Appends to parsedCommands without clearing it first. Results accumulate across calls on the
     * same list.
     */
    public final void parsePathData(String data, ArrayList parsedCommands) {
        int spaceOrCommaIndex;
        int commandIndex;
        char command;
        int paramCount;
        float floatResult;
        int endIndex;

        endIndex = data.length();
        commandIndex = 0;
        // Trims leading and then trailing characters that compare at or below 32, the space code,
        // so the scans below never start or end on padding.
        while (commandIndex < endIndex && ObjectUtils.compare(data.charAt(commandIndex), 32) <= 0) { commandIndex++; }
        while (endIndex > commandIndex && ObjectUtils.compare(data.charAt(endIndex - 1), 32) <= 0) { endIndex--; }
        paramCount = 0;
        // Each pass handles one command letter together with all the numbers that follow it.
        while (commandIndex < endIndex) {
            int cmd;
            // Skip to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                spaceOrCommaIndex = commandIndex + 1;
                command = data.charAt(commandIndex);
                // OR-ing with 0x20 folds ASCII upper case into lower case, so a single range test
                // covers both. The product of the two differences is non-positive exactly when cmd
                // lies between 'a' (97) and 'z' (122). Example: 'M' (77) becomes 109 and passes;
                // '5' (53) gives (-69)*(-44) > 0 and is skipped.
                cmd = command | 0x20;
                if ((cmd - 122) * (cmd - 97) <= 0 && cmd != 101) {
                    break;
                }
                // No letter was found before the end, so command 0 ends the outer loop.
                if (spaceOrCommaIndex >= endIndex) {
                    command = 0;
                    break;
                }
                commandIndex = spaceOrCommaIndex;
            }
            if (command != 0) {
                cmd = command | 0x20;
                // Z and z take no numbers, so number reading is skipped and spaceOrCommaIndex
                // stays just past the letter.
                if (cmd != 122) {
                    while (spaceOrCommaIndex < endIndex && ObjectUtils.compare(data.charAt(spaceOrCommaIndex), 32) <= 0) { spaceOrCommaIndex++; }
                    boolean isArc = cmd == 97;
                    // Resetting here makes every command's numbers start at index 0 of values,
                    // overwriting the previous command's numbers.
                    paramCount = 0;
                    do {
                        long parsed;
                        // Arc flags are read as single characters
                        if (isArc && 3 <= paramCount % 7 && paramCount % 7 < 5) {
                            parsed = FloatParser.parseFloat(spaceOrCommaIndex, Math.min(spaceOrCommaIndex + 1, endIndex), data);
                        } else {
                            parsed = FloatParser.parseFloat(spaceOrCommaIndex, endIndex, data);
                        }
                        // High 32 bits hold the next index, low 32 bits the float bits
                        spaceOrCommaIndex = (int) (parsed >>> 32);
                        floatResult = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        // A NaN result is not stored, and it ends the do loop. The outer loop then
                        // searches for the next letter from the index the parser returned.
                        if (!Float.isNaN(floatResult)) {
                            float[] current = values;
                            int nextCount = paramCount + 1;
                            current[paramCount] = floatResult;
                            // Grows as soon as the last slot is used, so the next store always
                            // fits. With 5 slots, storing the fifth value gives nextCount 5 >= 5,
                            // and the array becomes 10 slots.
                            if (nextCount >= current.length) {
                                float[] array2 = new float[nextCount * 2];
                                values = array2;
                                System.arraycopy(current, 0, array2, 0, current.length);
                            }
                            paramCount = nextCount;
                        }
                        // Skips whitespace and commas between numbers, so both "1,2" and "1 2"
                        // separate values.
                        while (spaceOrCommaIndex < endIndex
                                && (ObjectUtils.compare(data.charAt(spaceOrCommaIndex), 32) <= 0 || data.charAt(spaceOrCommaIndex) == ',')) {
                            spaceOrCommaIndex++;
                        }
                    } while (spaceOrCommaIndex < endIndex && !Float.isNaN(floatResult));
                }
                // Read after the loop because parsing may have replaced values with a larger
                // array.
                float[] buffer = values;
                int nextIndex = 2;
                // Each case consumes only complete groups of its parameter count. A trailing
                // partial group is dropped. Example: 'L' with 5 numbers gives last = 3, so indices
                // 0 and 2 build two LineAbs and the fifth number is ignored. Lowercase letters
                // build the relative counterparts.
                switch (command) {
                    case 'A': {
                        int last = paramCount - 7;
                        for (int index = 0; index <= last; index += 7) {
                            // Flags become true for any stored value other than 0.0f.
                            parsedCommands.add(new ArcAbs(buffer[index], buffer[index + 1], buffer[index + 2], Float.compare(buffer[index + 3], 0.0f) != 0, Float.compare(buffer[index + 4], 0.0f) != 0, buffer[index + 5], buffer[index + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = paramCount - 6;
                        for (int index = 0; index <= last; index += 6) {
                            parsedCommands.add(new CurveAbs(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3], buffer[index + 4], buffer[index + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = paramCount - 1;
                        for (int index = 0; index <= last; index++) {
                            parsedCommands.add(new HorizontalTo(buffer[index]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = paramCount - 2;
                        for (int index = 0; index <= last; index += 2) {
                            parsedCommands.add(new LineAbs(buffer[index], buffer[index + 1]));
                        }
                        break;
                    }
                    // The first pair becomes a MoveTo, and further pairs become LineAbs starting
                    // at index 2. With fewer than two numbers nothing is emitted.
                    case 'M': {
                        int last = paramCount - 2;
                        if (last >= 0) {
                            parsedCommands.add(new MoveTo(buffer[0], buffer[1]));
                            for (; nextIndex <= last; nextIndex += 2) {
                                parsedCommands.add(new LineAbs(buffer[nextIndex], buffer[nextIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = paramCount - 4;
                        for (int index = 0; index <= last; index += 4) {
                            parsedCommands.add(new QuadToSegment(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = paramCount - 4;
                        for (int index = 0; index <= last; index += 4) {
                            parsedCommands.add(new SmoothCurveAbs(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = paramCount - 2;
                        for (int index = 0; index <= last; index += 2) {
                            parsedCommands.add(new ReflectiveQuadTo(buffer[index], buffer[index + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = paramCount - 1;
                        for (int index = 0; index <= last; index++) {
                            parsedCommands.add(new VerticalAbs(buffer[index]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        // Every close command adds the same shared INSTANCE.
                        parsedCommands.add(ClosePath.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = paramCount - 7;
                        for (int index = 0; index <= last; index += 7) {
                            parsedCommands.add(new ArcRel(buffer[index], buffer[index + 1], buffer[index + 2], Float.compare(buffer[index + 3], 0.0f) != 0, Float.compare(buffer[index + 4], 0.0f) != 0, buffer[index + 5], buffer[index + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = paramCount - 6;
                        for (int index = 0; index <= last; index += 6) {
                            parsedCommands.add(new RelativeCurveTo(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3], buffer[index + 4], buffer[index + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = paramCount - 1;
                        for (int index = 0; index <= last; index++) {
                            parsedCommands.add(new HorizontalRel(buffer[index]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = paramCount - 2;
                        for (int index = 0; index <= last; index += 2) {
                            parsedCommands.add(new LineRel(buffer[index], buffer[index + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = paramCount - 2;
                        if (last >= 0) {
                            parsedCommands.add(new MoveRel(buffer[0], buffer[1]));
                            for (; nextIndex <= last; nextIndex += 2) {
                                parsedCommands.add(new LineRel(buffer[nextIndex], buffer[nextIndex + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = paramCount - 4;
                        for (int index = 0; index <= last; index += 4) {
                            parsedCommands.add(new RelativeQuadTo(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = paramCount - 4;
                        for (int index = 0; index <= last; index += 4) {
                            parsedCommands.add(new SmoothCurveRel(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = paramCount - 2;
                        for (int index = 0; index <= last; index += 2) {
                            parsedCommands.add(new SmoothQuadRel(buffer[index], buffer[index + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = paramCount - 1;
                        for (int index = 0; index <= last; index++) {
                            parsedCommands.add(new VerticalRel(buffer[index]));
                        }
                        break;
                    }
                    default:
                        // Reached by letters that are not path commands, such as 'b' or 'R'. The
                        // message carries the letter.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // The next letter search resumes where number reading stopped.
                commandIndex = spaceOrCommaIndex;
            } else {
                // command is 0 only when the scan reached endIndex, so this ends the outer loop.
                commandIndex = spaceOrCommaIndex;
            }
        }
    }
}
