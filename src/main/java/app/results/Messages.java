package app.results;

import java.util.ArrayList;

public class Messages {
  public interface Result<T> {
    void success(T value);

    void onFailure(Throwable error);
  }

  public static final class Entry {}

  public static final class Node {}

  public static final class Record {}

  // A failed call is replied as [code, message, details]: the error's class name, its message, and
  // its cause (null where there is none).
  static ArrayList<Object> wrapError(Throwable error) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    errorList.add(error.getClass().getSimpleName());
    errorList.add(error.getMessage());
    errorList.add(error.getCause() == null ? null : error.getCause().toString());
    return errorList;
  }
}
