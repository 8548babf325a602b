// Stand-in for the click listener of the outside recommendations SDK (renamed package com.fentario.OBSDK; not served).
package com.fentario.OBSDK.SFWebView

interface SFWebViewClickListener
