/*
 * Action whose run does nothing, for callers that require an Action.
 */
package app.data;

import io.reactivex.functions.Action;

public class NoOpAction implements Action {
    @Override
    public void run() throws Exception {

    }
}
