package app.results;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import messaging.MessageChannel;

// Plays the app's messaging side: hands results and one error to callbacks, each with a list that
// already holds an entry, and prints what each reply receives.
public class Example {
  public static void main(String[] args) {
    new PrependStringCallback1(listWithEntry(), printer("String")).success("hello");
    new PrependNodeCallback1(listWithEntry(), printer("Node")).success(new Messages.Node());
    new PrependListCallback(listWithEntry(), printer("List<Entry>"))
        .success(Arrays.asList(new Messages.Entry(), new Messages.Entry()));
    new PrependVoidCallback1(listWithEntry(), printer("Void")).success(null);
    new PrependStringCallback2(listWithEntry(), printer("failure"))
        .onFailure(new IllegalStateException("lookup failed", new IOException("disk not ready")));
  }

  private static ArrayList<Object> listWithEntry() {
    ArrayList<Object> list = new ArrayList<>();
    list.add("earlier entry");
    return list;
  }

  private static MessageChannel.Reply printer(String label) {
    return reply -> System.out.println(label + " reply: " + reply);
  }
}
