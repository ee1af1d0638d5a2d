/*
 * Keeps one paper format as a JPA entity. Each of its three setters reports the old and new value
 * to registered PropertyChangeListeners, so a bound table sees edits without reloading. ConnDoBazy
 * fills nazwa, wysokosc and szerokosc when it seeds an empty database, and the database assigns
 * id.
 */
package DaneTrwale;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * Encja formatu papieru: nazwa, wysokość i szerokość w mm.
 * Zmiany właściwości są ogłaszane, aby tabele w opcjach odświeżały się od razu.
 */
@Entity
public class FormPap implements Serializable {

    /**
     * Null until the entity is persisted and flushed, because the identity column supplies the
     * value on insert.
     */
    public Integer getId() {
        return id;
    }

    public String getNazwa() {
        return nazwa;
    }
    public void setNazwa(String nazwa) {
        String oldNazwa = this.nazwa;
        this.nazwa = nazwa;
        // PropertyChangeSupport sends no event when the old and new values are equal and non-null,
        // so setting the same name again is silent.
        changeSupport.firePropertyChange("nazwa", oldNazwa, nazwa);
    }

    public Integer getWysokosc() {
        return wysokosc;
    }
    public void setWysokosc(Integer wysokosc) {
        Integer oldWysokosc = this.wysokosc;
        this.wysokosc = wysokosc;
        changeSupport.firePropertyChange("wysokosc", oldWysokosc, wysokosc);
    }

    public Integer getSzerokosc() {
        return szerokosc;
    }
    public void setSzerokosc(Integer szerokosc) {
        Integer oldSzerokosc = this.szerokosc;
        this.szerokosc = szerokosc;
        changeSupport.firePropertyChange("szerokosc", oldSzerokosc, szerokosc);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Transient keeps the listener list out of the table, and the field initializer gives every
     * instance the provider loads a fresh, empty list.
     */
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String nazwa;
    private Integer wysokosc;
    private Integer szerokosc;
}
