/*
 * Gson-mapped description of one letter style, including its substitute alphabet.
 */
package gg.alrevio.freenicks.models

import com.google.gson.annotations.SerializedName

data class LetterModel (
    @SerializedName("name")
    var name: String?=null,

    @SerializedName("description")
    var description: String?=null,

    @SerializedName("abc")
    var abc: ArrayList<String> = ArrayList()
)
