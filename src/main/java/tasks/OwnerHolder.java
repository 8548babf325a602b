/*
 * Implements x0_2 by holding one y6_2 reference, adding no methods.
 */
package tasks;

import androidx.fragment.app.x0_2;

import com.ogury.ad.internal.y6_2;

public final class OwnerHolder implements x0_2 {

  public final y6_2 owner;

  public OwnerHolder(y6_2 owner) {
    this.owner = owner;
  }

}
