/*
 * Sends a node result back through the stored reply, placed ahead of the given list's items.
 */
package app.results;

import java.util.ArrayList;

class PrependNodeCallback1 implements Messages.Result<Messages.Node> {
  PrependNodeCallback1(ArrayList list, messaging.MessageChannel.Reply callback) {
    this.list = list;
    this.callback = callback;
  }

  private final ArrayList list;
  private final messaging.MessageChannel.Reply callback;

  @Override
  public void success(Messages.Node value) {
    // Index 0 shifts earlier items right, so an empty list is replied as [value].
    list.add(0, value);
    callback.reply(list);
  }

  @Override
  public void onFailure(Throwable error) {
    callback.reply(Messages.wrapError(error));
  }
}
