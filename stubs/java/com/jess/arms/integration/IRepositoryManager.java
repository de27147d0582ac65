// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out Retrofit service implementations built on the shared Retrofit instance.
 */
public interface IRepositoryManager {
    /**
     * Returns the service for the given Retrofit interface. The same instance is returned on
     * every call with the same class.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
