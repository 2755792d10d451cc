/*
 * Relays a record result as the new head of a supplied list, or relays the wrapped error on
 * failure.
 */
package app.results;

import java.util.ArrayList;

class PrependRecordCallback2 implements Messages.Result<Messages.Record> {
  PrependRecordCallback2(ArrayList list, messaging.MessageChannel.Reply callback) {
    this.list = list;
    this.callback = callback;
  }

  private final ArrayList list;
  private final messaging.MessageChannel.Reply callback;

  @Override
  public void success(Messages.Record value) {
    // For example, [x] becomes [record, x] before the reply.
    list.add(0, value);
    callback.reply(list);
  }

  @Override
  public void onFailure(Throwable error) {
    callback.reply(Messages.wrapError(error));
  }
}
