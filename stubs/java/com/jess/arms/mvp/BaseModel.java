// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Base of the app's models: keeps the repository manager that hands out the Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Drops the repository manager. Subclasses that override this call super.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
