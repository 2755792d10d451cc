// Stand-in for the host app's message channel, which no registry serves: only the member that the
// result callbacks call.
package messaging;

public class MessageChannel {
  public interface Reply {
    void reply(Object reply);
  }
}
