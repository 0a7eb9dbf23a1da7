/*
 * Receives each call's outcome, tagged with its apiName: body or message.
 */
package gg.alrevio.freenicks.network.interfaces

interface IGenericCallBack {
    fun success(apiName: String, response: Any?)
    fun failure(apiName: String, message: String)
}
