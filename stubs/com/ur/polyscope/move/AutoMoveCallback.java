// Stand-in for the host's move requests: told how the user's move of the robot ended.
package com.ur.polyscope.move;

public interface AutoMoveCallback {
    void onComplete();

    void onCancel();

    void onError(MoveRequestErrorType errorType);
}
