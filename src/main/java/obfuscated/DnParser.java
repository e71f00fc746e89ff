package obfuscated;

import javax.security.auth.x500.X500Principal;

/**
 * Parses a Distinguished Name (DN) and looks up attribute values in it.
 */
public final class DnParser {

    public final String distinguishedName;

    public final int length;

    public char[] chars;

    public int position;

    public int beginIndex;

    public int endIndex;

    public int spaceIndex;

    /**
     * @param principal
     *            the X500Principal to parse the DN from
     */
    public DnParser(X500Principal principal) {
        // RFC 2253 form: comma-separated pairs with special chars escaped by backslash.
        distinguishedName = principal.getName("RFC2253");
        length = distinguishedName.length();
    }

    /**
     * Reads an unquoted attribute value; trailing spaces are dropped.
     */
    public final String readString() {
        // Decoded chars are written back into chars from beginIndex. An escape consumes at least
        // as many input chars as it outputs, so endIndex never passes position.
        endIndex = beginIndex = position;
        scan: while (position < length) {
            switch (chars[position]) {
                case '\\':
                    chars[endIndex++] = readEscapedChar();
                    ++position;
                    break;
                case ';':
                    break scan;
                case ',':
                case '+':
                    break scan;
                case ' ':
                    // spaceIndex marks where a space run starts. If a separator or the end
                    // follows, the value is cut there; for "CN=a b  ,O=x" CN is "a b".
                    spaceIndex = endIndex;
                    ++position;
                    chars[endIndex++] = ' ';
                    Scan2: while (position < length) {
                        if (chars[position] == ' ') {
                            chars[endIndex++] = ' ';
                            ++position;
                        } else {
                            if (position < length) {
                                switch (chars[position]) {
                                    case ',':
                                    case '+':
                                    case ';':
                                        break Scan2;
                                }
                            } else {
                                break Scan2;
                            }
                            // It was inner space, so continue main loop.
                            continue scan;
                        }
                    }
                    // It was trailing space, so it is left out of the value.
                    return new String(chars, beginIndex, spaceIndex - beginIndex);
                case '\"':
                case '=':
                case '>':
                case '<':
                default:
                    chars[endIndex++] = chars[position++];
                    break;
            }
        }

        return new String(chars, beginIndex, endIndex - beginIndex);
    }

    /**
     * Finds and returns formatted value of specified type.
     *
     * @param type attribute type to look up
     * @return null if not found
     */
    public String findAttribute(String type) {
        // Cursor state is reset and chars is recopied because the read methods overwrite chars in
        // place. One lookup at a time per instance.
        position = 0;
        beginIndex = 0;
        endIndex = 0;
        spaceIndex = 0;
        chars = distinguishedName.toCharArray();
        String previousAtt;
        String previousVal;
        String att = readKeyword();
        if (att == null) {
            // No attribute in the DN.
            return null;
        }
        while (true) {
            // An attribute whose '=' ends the DN gives null, not an empty value; "CN=" returns
            // null.
            if (position == length) {
                return null;
            }
            switch (chars[position]) {
                case '\"':
                    previousVal = readQuotedString();
                    break;
                case '#':
                    previousVal = readHexString();
                    break;
                case ';':
                case ',':
                case '+':
                    // A separator right after '=' means an empty value.
                    previousVal = "";
                    break;
                default:
                    previousVal = readString();
                    break;
            }
            previousAtt = att;
            if (type.equalsIgnoreCase(previousAtt)) {
                return previousVal;
            }
            if (position >= length) {
                return null;
            }
            if (chars[position] == ';' || chars[position] == ','
                    || chars[position] == '+') {
                // separate next key-value pair
                ++position;
                att = readKeyword();
            } else {
                // the char is unexpected
                throw new IllegalStateException("Malformed DN: "
                        + distinguishedName);
            }
            if (att == null) {
                // the att is null ==> failure
                throw new IllegalStateException("Malformed DN: "
                        + distinguishedName);
            }
        }
    }

    /**
     * Reads a '#'-prefixed hex value and returns it with hex letters lowercased.
     */
    public final String readHexString() {
        // Requires at least five chars from '#'. A valid value is '#' plus an even number of hex
        // digits, at least four, so its length is odd and 5 or more.
        if (position + 4 >= length) {
            throw new IllegalStateException("Unexpected end of DN: "
                    + distinguishedName);
        }
        beginIndex = position;
        ++position;
        Scan: while (true) {
            if (position == length) {
                endIndex = position;
                break;
            }
            switch (chars[position]) {
                case ',':
                case ';':
                case '+': {
                    endIndex = position;
                    break Scan;
                }
                case ' ': {
                    endIndex = position;
                    ++position;
                    while (true) {
                        if (position >= length || chars[position] != ' ') {
                            break Scan;
                        }
                        ++position;
                    }
                }
                default: {
                    if (chars[position] >= 'A' && chars[position] <= 'F') {
                        // Lowercases A-F in place (ASCII offset 32); the returned text keeps the
                        // '#'.
                        chars[position] += 32;
                    }
                    ++position;
                }
            }
        }
        // An encoded string is in hex format ==> odd length is expected.
        if (endIndex - beginIndex < 5 || ((endIndex - beginIndex) & 1) == 0) {
            throw new IllegalStateException("Unexpected end of DN: "
                    + distinguishedName);
        }
        byte[] d = new byte[(endIndex - beginIndex) / 2];

        // Each pair is parsed so that a non-hex digit throws.
        for (int i = 0, p = beginIndex + 1; i < d.length; p += 2, i++) {
            d[i] = (byte) this.readHexPair(p);
        }
        return new String(chars, beginIndex, endIndex - beginIndex);
    }

    /*
     * Parses 2 hex digits which code one byte (00 - FF).
     */
    public final int readHexPair(int index) {
        // Reads chars[index] and chars[index + 1] as one byte; "3f" gives 63.
        int res = 0;
        ++index;
        if (index >= length) {
            throw new IllegalStateException("Malformed DN: " + distinguishedName);
        }
        if (chars[index - 1] >= '0' && chars[index - 1] <= '9') {
            res = chars[index - 1] - '0';
        } else if (chars[index - 1] >= 'a' && chars[index - 1] <= 'f') {
            res = (chars[index - 1] - 'a') + 10;
        } else if (chars[index - 1] >= 'A' && chars[index - 1] <= 'F') {
            res = (chars[index - 1] - 'A') + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + distinguishedName);
        }
        res <<= 4;
        if (chars[index] >= '0' && chars[index] <= '9') {
            res += chars[index] - '0';
        } else if (chars[index] >= 'a' && chars[index] <= 'f') {
            res += (chars[index] - 'a') + 10;
        } else if (chars[index] >= 'A' && chars[index] <= 'F') {
            res += (chars[index] - 'A') + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + distinguishedName);
        }
        return res;
    }

    /**
     * Decodes a UTF-8 character given as escaped hex pairs (1 to 4 bytes);
     * returns '?' for an invalid sequence.
     */
    public final char readUtf8Char() {
        /*
         * Read the first byte.
         */
        int b1 = readHexPair(this.position);
        ++this.position;
        if (b1 < 128) {
            // one byte represented
            return (char) b1;
        }

        /*
         * Read the front bound of the 1-st byte word.
         */
        int count;
        int b;
        // Lead byte ranges: 192-223 start 2 bytes (5 data bits), 224-239 start 3 (4 bits), 240-247
        // start 4 (3 bits); anything else is '?'.
        if (b1 < 192 || b1 > 247) {
            return '?';
        } else if (b1 <= 223) {
            b = b1 & 31;
            count = 1;
        } else if (b1 <= 239) {
            b = b1 & 15;
            count = 2;
        } else {
            b = b1 & 7;
            count = 3;
        }

        /*
         * Read the following bytes of the sequence.
         */
        for (int i = 0; i < count; ++i) {
            // Each continuation byte must be written as another backslash escape; otherwise '?' is
            // returned.
            ++this.position;
            if (this.position == length || this.chars[this.position] != '\\') {
                return '?';
            }

            // next byte is expected in hex format
            ++this.position;
            int b2 = readHexPair(this.position);
            ++this.position;
            if ((b2 & 192) != 128) {
                return '?';
            }
            // Example: "\C3\A9" gives (0xC3 & 31) = 3, then (3 << 6) + (0xA9 & 63) = 192 + 41 =
            // 233, U+00E9.
            b = (b << 6) + (b2 & 63);
        }
        // the result char is packed in b
        return (char) b;
    }

    /*
     * Parses quoted string. The string should be separated by quoters.
     */
    public final String readQuotedString() {
        // Skips the opening quote; a missing closing quote throws. Spaces after the closing quote
        // are consumed.
        ++this.position;
        beginIndex = this.position;
        endIndex = this.position;
        // scan
        while (true) {
            if (this.position == length) {
                // end is not reached ==> failure
                throw new IllegalStateException("Unexpected end of DN: "
                        + distinguishedName);
            }
            if (this.chars[this.position] == '\"') {
                // trailing quoter is reached - end of string
                break;
            } else if (this.chars[this.position] == '\\') {
                this.chars[endIndex] = readEscapedChar();
            } else {
                this.chars[endIndex] = this.chars[this.position];
            }
            ++this.position;
            ++endIndex;
        }
        // scan tail space
        ++this.position;
        while (true) {
            if (this.position >= length
                    || this.chars[this.position] != ' ') {
                break;
            }
            ++this.position;
        }
        // end of quoted string has been read
        return new String(this.chars, beginIndex, endIndex - beginIndex);
    }

    /**
     * Reads the escaped character.
     */
    public final char readEscapedChar() {
        // Listed specials come back literally; anything else starts a hex-escaped UTF-8 sequence.
        // position is left on the last consumed char, and the caller advances past it.
        ++this.position;
        if (this.position == length) {
            throw new IllegalStateException("Unexpected end of DN: "
                    + distinguishedName);
        }
        switch (this.chars[this.position]) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '\"':
            case '#':
            case '=':
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '*':
                return this.chars[this.position];
            default:
                return readUtf8Char();
        }
    }

    /**
     * Reads an attribute type and skips the following '=' and spaces.
     *
     * @return null if no attribute is left
     */
    public final String readKeyword() {
        // Skip preceding space chars, they can present after ','
        while (this.position < length) {
            if (this.chars[this.position] != ' ') {
                break;
            }
            ++this.position;
        }
        if (this.position == length) {
            // no attribute name read
            return null;
        }
        // mark keyword position
        beginIndex = this.position;
        // scan keyword name
        ++this.position;
        while (true) {
            // The name ends at '=' or a space; reaching the end without '=' is a malformed DN.
            if (this.position >= length || this.chars[this.position] == '='
                    || this.chars[this.position] == ' ') {
                // OID string is ended
                break;
            }
            ++this.position;
        }
        // Check end of parsed data
        if (this.position >= length) {
            // no '=': unexpected end of data
            throw new IllegalStateException("Unexpected end of DN: "
                    + distinguishedName);
        }
        // mark end of OID string
        endIndex = this.position;

        if (this.chars[this.position] == ' ') {
            // skip spaces between OID string and expected '=' sign
            while (true) {
                if (this.position >= length
                        || this.chars[this.position] == '=') {
                    // '=' reached
                    break;
                } else if (this.chars[this.position] != ' ') {
                    break;
                }
                ++this.position;
            }
            // Check end of parsed data
            if (this.chars[this.position] != '=' || this.position == length) {
                throw new IllegalStateException("Unexpected end of DN: "
                        + distinguishedName);
            }
        }

        // skip '=' sign
        ++this.position;
        // skip spaces between '=' sign and attribute value
        while (true) {
            if (this.position >= length || this.chars[this.position] != ' ') {
                break;
            }
            ++this.position;
        }
        // strip a leading "OID." prefix from the attribute name
        if ((endIndex - beginIndex) > 4) {
            if (this.chars[beginIndex + 3] == '.'
                    && ((this.chars[beginIndex] == 'O' || this.chars[beginIndex] == 'o')
                    && (this.chars[beginIndex + 1] == 'I' || this.chars[beginIndex + 1] == 'i')
                    && (this.chars[beginIndex + 2] == 'D' || this.chars[beginIndex + 2] == 'd'))) {
                beginIndex += 4;
            }
        }
        // Store found OID string into param for caller function
        return new String(this.chars, beginIndex, endIndex - beginIndex);
    }
}
