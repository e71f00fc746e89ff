package obfuscated;

import java.util.Vector;

public class ItemList implements KeyConfig {
    public Vector<ListItem> items = null;

    public ElementIterator iterator = null;

    public ItemList() {
        this.items = new Vector<ListItem>();

        this.iterator = new ElementIterator();

    }

    @Override
    public Object getElement(int pos) {
        int sz = this.items.size();

        // Returns null for an empty list or a position past the end. A negative position still
        // reaches elementAt and throws.
        if (sz <= 0 || pos >= sz) {
            return null;

        }

        return this.items.elementAt(pos);

    }

    @Override
    public void clear() {

    }

    public void add(Object i) {
        this.items.add((ListItem) i);

    }

    @Override
    public ResettableIterator iterator() {
        this.iterator.reset();
        return this.iterator;

    }

    @Override
    public int size() {
        return this.items.size();

    }

    /**
     * One iterator instance is shared by every call to iterator(), which rewinds it to the first
     * element.
     */
    public class ElementIterator implements ResettableIterator {
        public int idx = 0;

        @Override
        public Object next() {
            return items.get(this.idx++);

        }

        @Override
        public boolean hasNext() {
            // Stops at the first null element, even if later elements exist.
            return ((this.idx < items.size()) && items.get(this.idx) != null);

        }

        @Override
        public void reset() {
            // Rewinds idx to the start; the backing list is left intact.
            this.idx = 0;

        }
    }
}
