// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): a content-
// filtered topic. Its filter expression compares the sample's public fields with the parameters:
// field=%0, <>, <, >, <=, >=, joined by and / or (and binds first), with parentheses. Numeric
// fields compare as numbers, other fields by their text.
package com.toc.coredx.DDS;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentFilteredTopic extends TopicDescription {

  private static final Pattern TOKEN =
      Pattern.compile("\\s*(<>|<=|>=|=|<|>|\\(|\\)|%\\d+|[A-Za-z_][A-Za-z0-9_.]*)");

  private final Topic related_topic;
  private final Vector<String> parameters;
  private final List<String> tokens = new ArrayList<String>();
  private int pos;
  private final Predicate<Object> filter;

  /** Throws IllegalArgumentException when the expression does not parse. */
  ContentFilteredTopic(String name, Topic related_topic, String expression, Vector<String> parameters) {
    super(name, related_topic.get_type_name());
    this.related_topic = related_topic;
    this.parameters = parameters == null ? new Vector<String>() : parameters;
    Matcher m = TOKEN.matcher(expression);
    int end = 0;
    while (m.find() && m.start() == end) {
      tokens.add(m.group(1));
      end = m.end();
    }
    if (!expression.substring(end).trim().isEmpty()) {
      throw new IllegalArgumentException("Cannot parse filter near: " + expression.substring(end));
    }
    filter = or();
    if (pos != tokens.size()) {
      throw new IllegalArgumentException("Unexpected " + tokens.get(pos));
    }
  }

  Topic topic() {
    return related_topic;
  }

  boolean accepts(Object sample) {
    return filter.test(sample);
  }

  private String next() {
    if (pos >= tokens.size()) {
      throw new IllegalArgumentException("Filter ends too early");
    }
    return tokens.get(pos++);
  }

  private boolean at(String word) {
    return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(word);
  }

  private Predicate<Object> or() {
    Predicate<Object> p = and();
    while (at("or")) {
      pos++;
      p = p.or(and());
    }
    return p;
  }

  private Predicate<Object> and() {
    Predicate<Object> p = comparison();
    while (at("and")) {
      pos++;
      p = p.and(comparison());
    }
    return p;
  }

  private Predicate<Object> comparison() {
    if (at("(")) {
      pos++;
      Predicate<Object> p = or();
      if (!next().equals(")")) {
        throw new IllegalArgumentException("Missing )");
      }
      return p;
    }
    String field = next();
    String op = next();
    String param = next();
    // Only comparisons of a field against a %n parameter are parsed here. The DDS filter grammar,
    // which CoreDX follows, also allows literal values and operators such as NOT, BETWEEN and
    // LIKE, and this stub rejects those as unparseable.
    if (!op.matches("<>|<=|>=|=|<|>") || !param.matches("%\\d+")
        || Integer.parseInt(param.substring(1)) >= parameters.size()) {
      throw new IllegalArgumentException("Cannot parse " + field + op + param);
    }
    int index = Integer.parseInt(param.substring(1));
    return sample -> {
      Object value = fieldValue(sample, field);
      String wanted = parameters.get(index);
      if (value == null || wanted == null) {
        return false;
      }
      int c;
      if (value instanceof Number) {
        try {
          c = Double.compare(((Number) value).doubleValue(), Double.parseDouble(wanted));
        } catch (NumberFormatException e) {
          return false;
        }
      } else {
        c = value.toString().compareTo(wanted);
      }
      switch (op) {
        case "=": return c == 0;
        case "<>": return c != 0;
        case "<": return c < 0;
        case ">": return c > 0;
        case "<=": return c <= 0;
        default: return c >= 0;
      }
    };
  }

  /** The public field at path (a.b for nested fields), or null if there is none. */
  private static Object fieldValue(Object sample, String path) {
    Object value = sample;
    for (String name : path.split("\\.")) {
      if (value == null) {
        return null;
      }
      try {
        value = value.getClass().getField(name).get(value);
      } catch (ReflectiveOperationException e) {
        return null;
      }
    }
    return value;
  }
}
