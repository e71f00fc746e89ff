/*
 * Holds two immutable values with null allowed in either slot. Equality and the hash are built
 * from both components.
 */
package obfuscated;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Matches any Pair whatever its type arguments, because generics are erased at runtime.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!ObjectUtil.equal(pair.first, this.first) || !ObjectUtil.equal(pair.second, this.second)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        F f = this.first;
        int i = 0;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        // XORs the two hashes, so 5 and 3 give 6 and equal hashes cancel to 0.
        return hashCode ^ i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
