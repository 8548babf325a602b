/*
 * Immutable event value holding a payload, a Priority and optional ProductData, with field-wise
 * equality, hashing and text form. Payload and priority must be non-null, since equals and
 * hashCode call methods on them; productData may be null.
 */
package events;

public final class Event {

  public final Object payload;
  public final Priority priority;
  public final ProductData productData;

  public Event(Object payload, Priority priority, ProductData productData) {
    this.payload = payload;
		this.priority = priority;
    this.productData = productData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Event) {
      Event that = (Event) o;
			final Object thatPayload = that.payload;
      final ProductData thatProductData = that.productData;
      return (this.payload.equals(thatPayload))
          && (this.priority.equals(that.priority))
          && (this.productData == null ? thatProductData == null : this.productData.equals(thatProductData));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
		h *= 1000003;
		// code is always null and adds nothing
		h *= 1000003;
		h ^= payload.hashCode();
		h *= 1000003;
		h ^= priority.hashCode();
		h *= 1000003;
		// A null productData contributes 0 before the final multiply.
		h ^= (productData == null) ? 0 : productData.hashCode();
		h *= 1000003;
		return h;
  }

  @Override
  public String toString() {
    // Always prints null for code and eventContext; only the three stored fields vary.
    return "Event{"
				+ "code="
				+ null
				+ ", "
        + "payload="
        + payload
        + ", "
        + "priority="
        + priority
        + ", "
        + "productData="
        + productData
				+ ", "
				+ "eventContext="
				+ null
        + "}";
  }

}
