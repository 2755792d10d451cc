/*
 * Forwards an entry-list result to a channel reply, prepended to a caller-supplied list, or
 * forwards the wrapped error.
 */
package app.results;

import java.util.ArrayList;
import java.util.List;

class PrependListCallback implements Messages.Result<List<Messages.Entry>> {
  PrependListCallback(ArrayList list, messaging.MessageChannel.Reply callback) {
    this.list = list;
    this.callback = callback;
  }

  private final ArrayList list;
  private final messaging.MessageChannel.Reply callback;

  @Override
  public void success(List<Messages.Entry> value) {
    // The list is changed in place, so [a, b] becomes [value, a, b].
    list.add(0, value);
    callback.reply(list);
  }

  @Override
  public void onFailure(Throwable error) {
    callback.reply(Messages.wrapError(error));
  }
}
