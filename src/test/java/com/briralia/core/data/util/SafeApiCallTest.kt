/*
 * Runs safeApiCall on a value, on HTTP failures, on an I/O failure and on cancellation: a 404
 * keeps its code in Http, a 503 becomes Server and an IOException becomes Unknown.
 */
package com.briralia.core.data.util

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import java.io.IOException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeApiCallTest {

    /**
     * The body is empty, so the status code alone decides the error.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Unit>(code, "".toResponseBody()))

    @Test
    fun `failures map to client, server and unknown errors`() = runTest {
        assertEquals(Result.Success<String, DataError.Network>("ok"), safeApiCall { "ok" })
        assertEquals(Result.Error<Unit, DataError.Network>(DataError.Network.Http(404)), safeApiCall { throw httpError(404) })
        assertEquals(Result.Error<Unit, DataError.Network>(DataError.Network.Server), safeApiCall { throw httpError(503) })
        assertEquals(Result.Error<Unit, DataError.Network>(DataError.Network.Unknown), safeApiCall { throw IOException() })
    }

    @Test
    fun `a cancelled call is not reported as an error`() = runTest {
        var result: Result<Unit, DataError.Network>? = null
        val job = launch { result = safeApiCall { awaitCancellation() } }
        // Lets the launched coroutine reach awaitCancellation before cancel. If it were cancelled
        // before starting, it would never enter safeApiCall and the test would prove nothing.
        testScheduler.runCurrent()
        job.cancel()
        job.join()

        assertTrue(job.isCancelled)
        // null means the assignment never ran: the cancellation left safeApiCall as an exception,
        // not as a Result.Error.
        assertEquals(null, result)
    }
}
