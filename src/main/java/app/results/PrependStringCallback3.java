/*
 * Bridges a string result to a channel reply, prepending it to a list supplied at construction.
 */
package app.results;

import java.util.ArrayList;

class PrependStringCallback3 implements Messages.Result<String> {
  PrependStringCallback3(ArrayList list, messaging.MessageChannel.Reply callback) {
    this.list = list;
    this.callback = callback;
  }

  private final ArrayList list;
  private final messaging.MessageChannel.Reply callback;

  @Override
  public void success(String value) {
    // A null string is inserted too, as ArrayList accepts null.
    list.add(0, value);
    callback.reply(list);
  }

  @Override
  public void onFailure(Throwable error) {
    callback.reply(Messages.wrapError(error));
  }
}
