/*
 * Checks that every result callback class, given a list and a reply sink, answers a success by
 * inserting the value at index 0 of that same list and replying with it, and answers a failure by
 * replying with the wrapped error while leaving the list untouched. Each class is built through a
 * constructor reference, so every check runs over all of them, and each callback's replies are
 * collected to assert that exactly one is made.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import messaging.MessageChannel;
import org.junit.Test;

public class PrependCallbacksTest {
  interface Factory {
    /**
     * Raw types let constructors of callbacks with different result types share one list of
     * factories.
     */
    Messages.Result make(ArrayList list, MessageChannel.Reply reply);
  }

  private static final List<Factory> STRING = Arrays.asList(
      PrependStringCallback1::new, PrependStringCallback2::new, PrependStringCallback3::new,
      PrependStringCallback4::new, PrependStringCallback5::new);
  private static final List<Factory> NODE =
      Arrays.asList(PrependNodeCallback1::new, PrependNodeCallback2::new);
  private static final List<Factory> RECORD =
      Arrays.asList(PrependRecordCallback1::new, PrependRecordCallback2::new);
  private static final List<Factory> LIST = Arrays.asList(PrependListCallback::new);
  private static final List<Factory> VOID = Arrays.asList(
      PrependVoidCallback1::new, PrependVoidCallback2::new, PrependVoidCallback3::new,
      PrependVoidCallback4::new, PrependVoidCallback5::new, PrependVoidCallback6::new,
      PrependVoidCallback7::new, PrependVoidCallback8::new, PrependVoidCallback9::new,
      PrependVoidCallback10::new, PrependVoidCallback11::new, PrependVoidCallback12::new);

  private static ArrayList<Object> listWithEntry() {
    return new ArrayList<>(Arrays.asList("earlier"));
  }

  // Hands the call to a new callback and returns the one reply it makes.
  private static Object replyOf(
      Factory factory, ArrayList<Object> list, Consumer<Messages.Result> call) {
    List<Object> replies = new ArrayList<>();
    // The reply sink just appends, so every reply the callback makes is recorded.
    call.accept(factory.make(list, replies::add));
    // A callback that replies twice or never fails here.
    assertEquals(1, replies.size());
    return replies.get(0);
  }

  @SuppressWarnings("unchecked")
  private static void assertPrepended(List<Factory> factories, Object value) {
    for (Factory factory : factories) {
      ArrayList<Object> list = listWithEntry();
      // The reply must be the very list passed in, not a copy.
      assertSame(list, replyOf(factory, list, result -> result.success(value)));
      // For "value" the list becomes ["value", "earlier"], with the old entry shifted to index 1.
      assertEquals(Arrays.asList(value, "earlier"), list);
      assertSame(value, list.get(0));
    }
  }

  @Test
  public void valueResultIsRepliedFirst() {
    assertPrepended(STRING, "value");
    assertPrepended(NODE, new Messages.Node());
    assertPrepended(RECORD, new Messages.Record());
  }

  @Test
  public void listResultIsRepliedAsOneElement() {
    // The whole list is one element, giving [[Entry, Entry], "earlier"], not a spread of its
    // items.
    assertPrepended(LIST, Arrays.asList(new Messages.Entry(), new Messages.Entry()));
  }

  @Test
  public void voidResultKeepsTheLayout() {
    // Null is still inserted, giving [null, "earlier"], so the reply keeps the same layout as a
    // value result.
    assertPrepended(VOID, null);
  }

  @Test
  public void failedCallIsRepliedAsError() {
    Throwable error = new IllegalStateException("lookup failed", new RuntimeException("disk"));
    for (List<Factory> factories : Arrays.asList(STRING, NODE, RECORD, LIST, VOID)) {
      for (Factory factory : factories) {
        ArrayList<Object> list = listWithEntry();
        Object reply = replyOf(factory, list, result -> result.onFailure(error));
        // A failure replies with a new list, and the given list stays ["earlier"].
        assertNotSame(list, reply);
        assertEquals(Messages.wrapError(error), reply);
        assertEquals(listWithEntry(), list);
      }
    }
  }

  @Test
  public void wrapErrorDescribesTheErrorAndItsCause() {
    // The cause is rendered with toString, so it carries the qualified class name and its own
    // message.
    assertEquals(
        Arrays.asList("IllegalStateException", "lookup failed", "java.lang.RuntimeException: disk"),
        Messages.wrapError(
            new IllegalStateException("lookup failed", new RuntimeException("disk"))));
    // With no cause the third slot is null.
    assertEquals(
        Arrays.asList("IllegalArgumentException", "bad id", null),
        Messages.wrapError(new IllegalArgumentException("bad id")));
  }
}
