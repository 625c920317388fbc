/*
 * Holds two integer settings and four on/off flags that Gson reads and writes under the JSON keys
 * in @SerializedName. Instances can be cloned, and toString joins each value after a label decoded
 * at runtime.
 */
package com.calvetec.save.adapter.data

import com.google.gson.annotations.SerializedName
import app.util.text.codec.bytes.ByteDecoder

import androidx.annotation.Keep

import com.strings.codec.StringDecoder

@Keep
data class SaveModelData(
        @SerializedName("light") var light :Int,
        @SerializedName("lock")var lock :Int,
        @SerializedName("blueTooth")var blueTooth :Boolean,
        @SerializedName("voice")var voice :Boolean ,
        @SerializedName("touch")var touch :Boolean ,
        @SerializedName("shake")var shake :Boolean) : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a field-by-field copy, and every field here is a primitive, so the
        // copy shares no state with the original; callers must cast the Any result.
        return super.clone()
    }
    override fun toString() =
            "${StringDecoder.decode(byteArrayOf(), 6)}${light}" +
                    "${StringDecoder.decode(byteArrayOf(), 225)}${lock}" +
                    "${StringDecoder.decode(byteArrayOf(), 120)}${blueTooth}" +
                    "${ByteDecoder.decode(byteArrayOf(), 205)}${voice}" +
                    "${ByteDecoder.decode(byteArrayOf(), 218)}${touch}" +
                    "${StringDecoder.decode(byteArrayOf(), 249)}$shake)"
}
