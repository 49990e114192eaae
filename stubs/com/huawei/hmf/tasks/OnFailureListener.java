// Stand-in for Huawei's task API: told a failed Task's exception.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
