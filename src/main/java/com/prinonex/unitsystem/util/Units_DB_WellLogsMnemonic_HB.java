package com.prinonex.unitsystem.util;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * One row of the Well Log DB: a curve mnemonic with its unit category, unit class and
 * description. WellLogMnemonics_DB_Utility reads it through HQL only.
 */
@Entity
public class Units_DB_WellLogsMnemonic_HB implements Serializable {

    /**
     * The mnemonic is the primary key, so each mnemonic has at most one row.
     */
    @Id
    private String mnemonic;
    private String unit_category;
    private String unitclass;
    private String description;
}
