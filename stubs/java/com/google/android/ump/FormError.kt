// Stand-in for Google UMP consent: an error from the consent update or form, and the (empty) request parameters.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
