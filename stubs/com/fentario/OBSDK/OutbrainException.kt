// Stand-in for the exception of the outside recommendations SDK (renamed package com.fentario.OBSDK; not served).
package com.fentario.OBSDK

class OutbrainException(message: String) : Exception(message)
