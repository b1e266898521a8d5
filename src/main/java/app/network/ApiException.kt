package app.network

/**
 * A server answer with a non-2xx HTTP status [code].
 */
class ApiException(val code: Int) : RuntimeException("HTTP $code")
