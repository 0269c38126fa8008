/*
 * Takes its delegate from the RandomThreadLocal held in storage and casts what get() returns to
 * java.util.Random.
 */
package app.random;

public final class PerThreadRandom extends DelegatingRandom {
  public final RandomThreadLocal storage = new RandomThreadLocal();

  public PerThreadRandom() {
    super();
  }

  @Override public final java.util.Random delegate() {
    Object obj = this.storage.get();

    return (java.util.Random) obj;
  }

}
