/*
 * Mutable pair of ints, exposed both as public fields and through getters and setters; both start
 * at 0.
 */
package unnamed;

public class IntPair {

    public int first;
    public int second;

    public int getFirst() {
        return this.first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
