/*
 * Immutable, possibly nested fact entry: id, title and body are required, while buttonTitle and
 * the list of sub-facts may be null. The getters expose them under other names: getOrder returns
 * id, getDescription returns body, getContent returns buttonTitle and getChildren returns
 * subFacts. equals and hashCode walk the sub-fact list, so comparing two trees compares every
 * nested Fact.
 */
package com.renralin.nsi.prizechecker.data.entities;

import java.util.List;

abstract class $$AutoValue_Fact extends Fact {

  final Integer id;
  final String title;
  final String body;
  final String buttonTitle;
  final List<Fact> subFacts;

  $$AutoValue_Fact(
      Integer id,
      String title,
      String body,
      String buttonTitle,
      List<Fact> subFacts) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    // There is no null check here because buttonTitle and subFacts are optional; equals, hashCode
    // and toString all accept them being null.
    this.buttonTitle = buttonTitle;
    this.subFacts = subFacts;
  }

  @Override
  public final Integer getOrder() {
    return id;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getDescription() {
    return body;
  }

  @Override
  public final String getContent() {
    return buttonTitle;
  }

  @Override
  public final List<Fact> getChildren() {
    return subFacts;
  }

  @Override
  public String toString() {
    return "Fact{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "body=" + body + ", "
         + "buttonTitle=" + buttonTitle + ", "
         + "subFacts=" + subFacts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Fact) {
      Fact that = (Fact) o;
      return (this.id.equals(that.getOrder()))
           && (this.title.equals(that.getTitle()))
           && (this.body.equals(that.getDescription()))
           && ((this.buttonTitle == null) ? (that.getContent() == null) : this.buttonTitle.equals(that.getContent()))
           && ((this.subFacts == null) ? (that.getChildren() == null) : this.subFacts.equals(that.getChildren()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, which keeps hashCode consistent with the null-tolerant
    // equals.
    h ^= (buttonTitle == null) ? 0 : this.buttonTitle.hashCode();
    h *= 1000003;
    h ^= (subFacts == null) ? 0 : this.subFacts.hashCode();
    return h;
  }

}
