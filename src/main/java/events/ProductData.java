/*
 * Value type around a nullable Integer product id, with null-safe equality and hashing.
 */
package events;

public final class ProductData {

  public final Integer productId;

  public ProductData(Integer productId) {
    this.productId = productId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ProductData) {
      ProductData that = (ProductData) o;
      // Two instances with null productId are equal.
      return (this.productId == null ? that.productId == null : this.productId.equals(that.productId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null hashes as 0, so a null id gives 1000003; id 5 gives 1000003 ^ 5 = 1000006.
    h ^= (productId == null) ? 0 : productId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId="
        + productId
        + "}";
  }

}
