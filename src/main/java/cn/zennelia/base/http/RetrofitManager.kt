/*
 * Caches one service proxy per interface class, all created from a single Retrofit built by
 * RetrofitFactory.factory().
 */
package cn.zennelia.base.http

import java.util.concurrent.ConcurrentHashMap

class RetrofitManager {

    companion object {

        private val map: MutableMap<Class<*>, Any> = ConcurrentHashMap()

        fun <T> getApiService(
            apiClass: Class<T>
        ): T = getService(apiClass)
        
        private fun <T> getService(
            apiClass: Class<T>
        ): T {
            // A cache hit skips the lock; on a miss the proxy is created under the class lock and
            // stored only if no entry exists yet.
            return (map[apiClass] ?: synchronized(RetrofitManager::class.java) {
                retrofit.create(apiClass).apply {
                    if (map[apiClass] == null) {
                        map[apiClass] = this as Any
                    }
                }
            }) as T
        }

        private val retrofit = RetrofitFactory.factory()


    }

}
