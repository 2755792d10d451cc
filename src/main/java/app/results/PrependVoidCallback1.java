/*
 * Completes a reply for a valueless result: success prepends null to the given list, and failure
 * sends the wrapped error.
 */
package app.results;

import java.util.ArrayList;

class PrependVoidCallback1 implements Messages.Result<Void> {
  PrependVoidCallback1(ArrayList list, messaging.MessageChannel.Reply callback) {
    this.list = list;
    this.callback = callback;
  }

  private final ArrayList list;
  private final messaging.MessageChannel.Reply callback;

  @Override
  public void success(Void value) {
    // Void carries nothing, so null fills index 0.
    list.add(0, null);
    callback.reply(list);
  }

  @Override
  public void onFailure(Throwable error) {
    callback.reply(Messages.wrapError(error));
  }
}
