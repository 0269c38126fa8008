/*
 * Adapts a java.util.Random, which subclasses supply through delegate(), to Kotlin's Random API by
 * forwarding each call to it.
 */
package app.random;

import kotlin.random.Random;

public abstract class DelegatingRandom extends Random {
  public DelegatingRandom() {
    super();
  }

  public abstract java.util.Random delegate();

  /**
   * Keeps the top bitCount bits of a 32-bit int. -bitCount >> 31 is all ones for positive counts
   * and 0 when bitCount is 0, so 0 bits yields 0 even though a shift by 32 keeps the whole int.
   */
  @Override public final int nextBits(final int bitCount) {
    return -bitCount >> 31 & this.delegate().nextInt() >>> (32 - bitCount);
  }

  @Override public final boolean nextBoolean() {
    return this.delegate().nextBoolean();
  }

  /**
   * Fills the given array in place and returns that same array.
   */
  @Override public final byte[] nextBytes(final byte[] array) {
    this.delegate().nextBytes(array);
    return array;
  }

  @Override public final double nextDouble() {
    return this.delegate().nextDouble();
  }

  @Override public final float nextFloat() {
    return this.delegate().nextFloat();
  }

  @Override public final int nextInt() {
    return this.delegate().nextInt();
  }

  @Override public final int nextInt(final int upperBound) {
    return this.delegate().nextInt(upperBound);
  }

  @Override public final long nextLong() {
    return this.delegate().nextLong();
  }
}
