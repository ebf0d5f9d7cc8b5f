/*
 * A name with an integer value and optional children of the same type, forming a tree. Entries
 * sort ascending by Value.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

public class NameValueEntity implements Comparable<NameValueEntity> {
    private List<NameValueEntity> Children;
    private String Name;
    private int Value;

    public List<NameValueEntity> getChildren() {
        return this.Children;
    }

    public String getName() {
        return this.Name;
    }

    public int getValue() {
        return this.Value;
    }

    public void setChildren(List<NameValueEntity> Children) {
        this.Children = Children;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    /**
     * Compares Value only, using Integer.compare, which avoids the overflow risk of subtraction.
     * Name and Children are ignored, so entries with equal Value tie.
     */
    @Override
    public int compareTo(NameValueEntity other) {
        return Integer.compare(getValue(), other.getValue());
    }
}
