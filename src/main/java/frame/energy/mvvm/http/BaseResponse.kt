/*
 * Holds a response's header map and raw body string, both nullable.
 */
package frame.energy.mvvm.http

class BaseResponse {

    var headers: Map<String, String>? = null
    var body: String? = null

}
