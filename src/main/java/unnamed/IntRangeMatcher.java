/*
 * A Matcher that records the span enclosing a fixed position. start and end stay at -1 until such
 * a span is seen.
 */
package unnamed;

public final class IntRangeMatcher implements Matcher {

    public final int position;

    public int start;

    public int end;

    public IntRangeMatcher(int n) {
      super();
      this.position = n;
      this.start = -1;
      this.end = -1;
    }

    @Override
    public final Object result() {
        return this;
    }

    @Override
    public final boolean matches(CharSequence s, int offset, int length, MatchContext ctx) {
      // For example, position 5 with offset 2 and length 8 records 2 to 8 and returns false. With
      // length 4 it returns true, since 4 <= 5.
      boolean match = offset <= this.position && this.position < length;
      if (match) {
        this.start = offset;
        this.end = length;
        return false;
      } 
      return (length <= this.position);
    }
}
