package ad.obstruction

import android.view.View
import com.iab.omid.library.addapptr.adsession.FriendlyObstructionPurpose

/**
 * Value object pairing a friendly obstruction [view] with its [purpose].
 */
internal class ObstructionEntry(val view: View, val purpose: FriendlyObstructionPurpose?)
