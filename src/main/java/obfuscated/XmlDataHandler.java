package obfuscated;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the custom configuration XML (kn_up_custom_fenmezo.xml, the EMM config or the APN framework
 * asset) for PocMisc.parseCustomFileXml and applies the values the app keeps itself; the rest of the
 * file is the engine's.
 */
public class XmlDataHandler extends DefaultHandler {
    public final StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = localName == null || localName.isEmpty() ? qName : localName;
        String value = text.toString().trim();
        // The same element AppEngOptionMgr.editCustomFile writes from the engineering menu.
        if ("ims-restriction".equals(name) && !value.isEmpty()) {
            try {
                AppSettings.getInstance().setImsRestriction(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                Logger.log("XmlDataHandler", "ims-restriction not a number: " + value);
            }
        }
        text.setLength(0);
    }
}
