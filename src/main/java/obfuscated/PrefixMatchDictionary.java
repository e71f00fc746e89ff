package obfuscated;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Keys and values are kept in two parallel vectors, so every change must update both at the same
 * index.
 */
public class PrefixMatchDictionary extends Dictionary {

    public Vector keys = new Vector();
    public Vector values = new Vector();

    public PrefixMatchDictionary()
    {
    }

    public Enumeration elements()
    {
        return values.elements();
    }

    public synchronized Object get(Object prefix)
    {
        String prefixString = (String)prefix;
        int matchLength = 0;
        int matchIndex = -1;
        // The scan runs from the last entry down and replaces a match only on a strictly longer
        // common prefix, so among equally long matches the earliest entry wins. With "ab" and
        // "abc" stored, "abx" returns the value of "ab".
        for (int i=keys.size()-1; i > -1; i--)
        {
            String key = (String)keys.elementAt(i);
            int keyMatchLength = StringUtil.commonPrefixLength(key, prefixString);
            if (keyMatchLength > matchLength)
            {
                matchIndex = i;
                matchLength = keyMatchLength;
            }
        }

        // Null is returned when no key shares even one leading character with the argument.
        if (matchIndex > -1)
        {
            return values.elementAt(matchIndex);
        }
        return null;
    }

    public boolean isEmpty()
    {
        return size() == 0;
    }

    public Enumeration keys()
    {
        return keys.elements();
    }

    public synchronized Object put(Object key, Object value)
    {
        Object oldValue = null;
        // Keys are found by equality, so putting an existing key replaces its value in place and
        // keeps its position.
        int index = keys.indexOf(key);
        if (index != -1)
        {
            oldValue = values.elementAt(index);
            values.setElementAt(value, index);
        }
        else
        {
            keys.addElement(key);
            values.addElement(value);
        }
        return oldValue;
    }

    public synchronized Object remove(Object key)
    {
        Object oldValue = null;
        int index = keys.indexOf(key);
        if (index != -1)
        {
            oldValue = values.elementAt(index);
            keys.removeElementAt(index);
            values.removeElementAt(index);
        }
        return oldValue;
    }

    public int size()
    {
        return values.size();
    }
}
