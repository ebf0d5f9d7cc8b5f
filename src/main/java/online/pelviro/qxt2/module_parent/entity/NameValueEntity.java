/*
 * Forms a tree of name and number pairs, where each pair can hold child pairs, and orders pairs by
 * their number alone.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class NameValueEntity implements Comparable<NameValueEntity> {
    private List<NameValueEntity> Children;
    private String Name;
    private int Value;

    public NameValueEntity() {
    }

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

    @Override
    public int compareTo(NameValueEntity other) {
        // Compares in ascending order by Value only: values 3 and 7 give a negative result, so 3
        // sorts first. Pairs with equal values compare as 0 whatever their names or children.
        return Integer.compare(this.getValue(),other.getValue());
    }
}
