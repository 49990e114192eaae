// Stand-in for Huawei's task API: told when a Task has finished.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
