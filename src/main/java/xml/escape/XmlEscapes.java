package xml.escape;

import meta.CompatibilityMarker;
import meta.RestrictionMarker;
import escape.Escaper;
import escape.EscaperFactory;

@NonNullDefault
@CompatibilityMarker
@RestrictionMarker
public class XmlEscapes {
    public static final char nullChar = '\u0000';
    public static final char lastControlChar = '\u001f';
    public static final Escaper textEncoder;
    public static final Escaper attributeEncoder;
    public static final Escaper fullAttributeEncoder;

    public static Escaper getTextEncoder() {
        return textEncoder;
    }

    public static Escaper getFullAttributeEncoder() {
        return fullAttributeEncoder;
    }

    static {
        final EscaperFactory.Builder b = EscaperFactory.builder();
        final String InvalidReplacement = "\uFFFD";
        b.setSafeRange(Character.MIN_VALUE, '\uFFFD');
        b.setUnsafeReplacement(InvalidReplacement);

        // Control characters other than tab, newline and carriage return are invalid in XML
        for (char c = nullChar; c <= lastControlChar; c++) {
            switch (c) {
                case '\t':
                case '\n':
                case '\r':
                    continue;
                default:
                    b.addEscape(c, InvalidReplacement);
            }
        }
        b.addEscape('&', "&amp;");
        b.addEscape('<', "&lt;");
        b.addEscape('>', "&gt;");
        textEncoder = b.build();

        // Attribute values additionally escape both quote characters
        b.addEscape('\'', "&apos;");
        b.addEscape('"', "&quot;");

        attributeEncoder = b.build();

        // Tab, newline and carriage return are kept as character references
        b.addEscape('\t', "&#x9;");
        b.addEscape('\n', "&#xA;");
        b.addEscape('\r', "&#xD;");

        fullAttributeEncoder = b.build();
    }
}
