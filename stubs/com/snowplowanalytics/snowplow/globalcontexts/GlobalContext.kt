// Stand-in for com.snowplowanalytics.snowplow.globalcontexts.GlobalContext (Snowplow tracker v2+, not
// served here): only the members the app calls.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class GlobalContext(val staticContexts: List<SelfDescribingJson>)
