/*
 * Represents one quantity category and converts values between unit symbols, using conversion
 * records looked up through the POSC dictionary parser. The constructor fills the unit options for
 * a symbol, caching them in UOMRegistry's options table, and then init precomputes the English/SI
 * factors. convert is the main entry point. Categories that the registry marks as inverse go
 * through _convertInverse, which hands mixed velocity and slowness pairs to UOMUtilities. All
 * other categories go through _convert, which maps each unit to its base unit by a fraction, a
 * plain factor or a rational formula, and back again.
 */
package com.prinonex.unitsystem;

import com.prinonex.unitsystem.util.PoscUnitsXMLParser;
import com.prinonex.unitsystem.util.UOMUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.bind.JAXBElement;

import org.posc.schemas.ConversionType;
import org.posc.schemas.UnitDictionaryType;

public class UOM {

    private String currentUnitSymbol;
    private String name;
    private String type;
    private String category;
    /**
     * Precomputed by init; for types other than length and temperature, both symbols are the first
     * unit option, so each factor is 1.0.
     */
    private double conversionSI_to_ENGLISH;
    private double conversionENGLISH_to_SI;
    /**
     * Unit symbols this UOM accepts, taken from the registry table or the parser; index 0 serves
     * as the default SI and English symbol.
     */
    private ArrayList<String> unitOptions;
    private String[] inverseCategories;
    /**
     * Union of the option lists of every category passed to setInverseCategories; it only grows
     * and is never cleared.
     */
    private ArrayList<String> inverseUnitOptions;

    public UOM() {
    }

    public String getName() {
        return name;
    }

    public void setName(String val) {
        name = val;
    }

    public String[] getInverseCategories() {
        return inverseCategories;
    }

    public void setInverseCategories(String[] inverseCategories) {
        this.inverseCategories = inverseCategories;
        // Each call adds the options of the given categories to what earlier calls collected; the
        // array must be non-null.
        for(int i=0; i< inverseCategories.length; i++){
            _updateInverseUnitOptions(inverseCategories[i]);
        }
    }

    private void _updateInverseUnitOptions(String inverseUnitCategory) {
        if(inverseUnitOptions==null)
            inverseUnitOptions = new ArrayList<String>();
        // Key has the form <category>.category.key.options, for example
        // slowness.category.key.options; a null lookup adds nothing.
        String key = inverseUnitCategory + "." +"category."+"key."+  "options";
        String[] possibleUnitOptions = UOMRegistry.getPossibleUnitOptions(key);
        if(possibleUnitOptions!=null){
        // Duplicates are skipped, so a symbol shared by two categories appears once, in first-seen
        // order.
        for (int i=0; i< possibleUnitOptions.length; i++)
            if(! inverseUnitOptions.contains(possibleUnitOptions[i]))
                inverseUnitOptions.add(possibleUnitOptions[i]);
        }

    }

    public String getType() {
        return type;
    }

    public void setType(String val) {
        type = val;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
    
    public ArrayList<String> getUnitOptions() {
        // Returns the field itself, not a copy; when the constructor built it, it is also the list
        // stored in the registry table under this symbol.
        return unitOptions;
    }

    public UOM(String name, String type, String symbol) {
        this.name = name;
        this.type = type;
        // category starts equal to type: convert and checkInveseAndConvert test category, while
        // the SI/English symbol choice tests type.
        this.category = type;
        currentUnitSymbol = symbol;
        // Options are looked up in the registry table by symbol, and the parser is queried only
        // when the table has no entry, whose result is then stored there.
        HashMap<String,ArrayList<String>> unitOptionsTableHashMap = UOMRegistry.getUnitOptionsTable();
        unitOptions = unitOptionsTableHashMap.get(symbol);
        if (unitOptions == null) {
            unitOptions = PoscUnitsXMLParser.getInstance().getUnitOptions(currentUnitSymbol);
            unitOptionsTableHashMap.put(symbol,unitOptions);
        }
        // init must run after unitOptions is set, because both symbol getters read
        // getUnitOptions().get(0), so the list needs at least one entry.
        init();
    }

    private void init(){
        conversionENGLISH_to_SI = getConversionFactor(getEnglishUnitSymbol(), getSIUnitSymbol());
        conversionSI_to_ENGLISH = getConversionFactor(getSIUnitSymbol(),getEnglishUnitSymbol());
    }
    public double getConversionENGLISH_to_SI() {
        return conversionENGLISH_to_SI;
    }

    public double getConversionSI_to_ENGLISH() {
        return conversionSI_to_ENGLISH;
    }

    protected void setUnitOptions(ArrayList<String> options) {
        unitOptions = options;
    }
    /**
     * Only categories listed in velocityCategories, compared case-insensitively, are converted via
     * UOMUtilities with this UOM passed along; any other category returns the value unchanged,
     * without falling back to convert.
     */
    public double checkInveseAndConvert(double value, String fromUnit, String toUnit){
        double convertedValue=value;
        boolean isVelocitySonicType=false;
        String[] velocityCategories={"velocity","Shear Slowness","slowness","sonic","Shear Slowness"};
        for(int i=0; i<velocityCategories.length; i++)
        {
            if(category.equalsIgnoreCase(velocityCategories[i])){
            isVelocitySonicType=true;
            break;
            }

        }
        if(isVelocitySonicType){
           convertedValue = UOMUtilities.getInstance().convertVelocitySonicTypes(value, fromUnit, toUnit, this);
        }
        return convertedValue;
    }

    private boolean _isMatchingInverseUnit(String unitString) {
        boolean isInverse=false;
        // Case-insensitive match against the collected inverse options; setInverseCategories must
        // have run first, since inverseUnitOptions starts null.
        for(String unitOption:inverseUnitOptions){
            if(unitOption.equalsIgnoreCase(unitString))
            {isInverse=true;
            break;
            }
        }
        return isInverse;
    }
    /**
     * Returns the unit's to-base conversion: numerator/denominator for a fraction, the stored
     * number for a plain factor, or for a formula the base value of val itself, so passing 1.0
     * gives a factor-like number. A unit without a conversion record yields 1.0.
     */
    public double getUnitConversionFactor(double val, String unitStr){
       double conversionFactor = 1.0d;
       UnitDictionaryType u1 = PoscUnitsXMLParser.getInstance().getMatchingType(unitStr);
       ConversionType c1 = u1.getConversionToBaseUnit();
       if(c1!=null){
           // Only the first content element of the conversion record is read.
           Object obj = c1.getContent().get(0).getValue();
           if (obj instanceof ConversionType.Fraction) {

                final ConversionType.Fraction fraction = (ConversionType.Fraction) obj;
                double numerator = fraction.getNumerator();
                double denominator = fraction.getDenominator();
                conversionFactor = numerator / denominator;

            } else if (obj instanceof ConversionType.Formula) {
                final ConversionType.Formula formula = (ConversionType.Formula) obj;
                double a = formula.getA();
                double b = formula.getB();
                double c = formula.getC();
                double d = formula.getD();
                conversionFactor = conversionToBaseUnit(val, a, b, c, d);

            } else {
                conversionFactor = (Double) c1.getContent().get(0).getValue();
            }
       }
        
        return conversionFactor;
    }

    private double _convertInverse(double value, String fromUnit, String toUnit) {
    double convertedValue=0.0d;
    // slowness to slowness and velocity to velocity are plain conversions
    if("us/ft,us/m".contains(fromUnit)  &&  "us/ft,us/m".contains(toUnit) )
       {
        convertedValue=_convert(value,fromUnit,toUnit);
    }
    else if("m/s,ft/s,km/s".contains(fromUnit) && "m/s,ft/s,km/s".contains(toUnit))
        {
        convertedValue=_convert(value,fromUnit,toUnit);
    }
    else{
        // A velocity-to-slowness pair in either direction, or any unit outside both lists, goes to
        // UOMUtilities.
        convertedValue=UOMUtilities.getInstance().convertVelocitySonicTypes(value, fromUnit, toUnit, this);
    }

    return  convertedValue;
}

    public double convert(double value, String fromUnit, String toUnit) {
        // Symbols that are equal ignoring case return before any lookup, even if the dictionary
        // does not know them.
        if (fromUnit.equalsIgnoreCase(toUnit)) return value;
        if(UOMRegistry.isInverseUnitCategory(category)){
            return _convertInverse(value, fromUnit, toUnit);
        }

        return _convert(value, fromUnit, toUnit);
    }

    private double _convert(double value, String fromUnit, String toUnit) {
        // Aliases are rewritten to dictionary symbols; "euc" in any case becomes "Euc", which may
        // pass the check below without a dictionary match and then uses factor 1.
        if(fromUnit.equalsIgnoreCase("euc")) fromUnit="Euc";
        else if (fromUnit.equalsIgnoreCase("g/c3")) fromUnit = "g/cm3";
        UnitDictionaryType u1 = PoscUnitsXMLParser.getInstance().getMatchingType(fromUnit);
        UnitDictionaryType u2 = PoscUnitsXMLParser.getInstance().getMatchingType(toUnit);
        // An unknown target, or an unknown source other than Euc, returns the value unconverted.
        if ((u1 == null && !fromUnit.equalsIgnoreCase("euc")) || u2 == null) {
            return value;
        }
        double fromConversionFactor = 1.0d;
        double toConversionFactor = 1.0d;
        ConversionType c1 = null;
        if (u1 != null) {
            c1 = u1.getConversionToBaseUnit();
        }
        ConversionType c2 = u2.getConversionToBaseUnit();
        boolean isformula = false;

        if (c1 != null) {
            Object obj = c1.getContent().get(0).getValue();
            if (obj instanceof ConversionType.Fraction) {
                final ConversionType.Fraction fraction = (ConversionType.Fraction) obj;
                double numerator = fraction.getNumerator();
                double denominator = fraction.getDenominator();
                fromConversionFactor = numerator / denominator;

            } else if (obj instanceof ConversionType.Formula) {
                // A formula source yields the value already expressed in the base unit, not a
                // factor, and isformula records this so later steps do not multiply by the value
                // again.
                isformula = true;
                final ConversionType.Formula formula = (ConversionType.Formula) obj;
                double a = formula.getA();
                double b = formula.getB();
                double c = formula.getC();
                double d = formula.getD();
                // For example, a=2, b=3, c=1, d=0 and value 4 give (2 + 3*4) / (1 + 0*4) = 14 in
                // the base unit.
                fromConversionFactor = conversionToBaseUnit(value, a, b, c, d);
            } else {
                fromConversionFactor = (Double) c1.getContent().get(0).getValue();
            }
        }


        if (c2 != null) {
            Object obj = c2.getContent().get(0).getValue();
            if (obj instanceof ConversionType.Fraction) {
                final ConversionType.Fraction fraction = (ConversionType.Fraction) obj;
                double numerator = fraction.getNumerator();
                double denominator = fraction.getDenominator();
                toConversionFactor = numerator / denominator;

            } else if (obj instanceof ConversionType.Formula) {
                final ConversionType.Formula formula = (ConversionType.Formula) obj;
                double a = formula.getA();
                double b = formula.getB();
                double c = formula.getC();
                double d = formula.getD();
                // the target formula takes the value expressed in the base unit
                double fb = isformula ? fromConversionFactor : value * fromConversionFactor;
                // Solves base = (a + b*x) / (c + d*x) for x; with a=2, b=3, c=1, d=0 and base 14,
                // it gives (1*14 - 2) / (3 - 0) = 4.
                return _getPoscConversionToDerived(fb, new double[]{a, b, c, d});

            } else {
                toConversionFactor = (Double) c2.getContent().get(0).getValue();
            }
        } else {
            // A target without a conversion record is treated as the base unit, so the formula
            // result is returned as is.
            if (isformula) {
                return fromConversionFactor;
            }
        }
        if (isformula == false) {
            // Both sides are linear, so the result is value * from/to; for example, factors 0.5
            // and 0.25 turn 10 into 10 * 2 = 20.
            double conversionFactor = fromConversionFactor / toConversionFactor;
            return value * conversionFactor;
        } else {
            // A formula source with a fraction or plain-factor target yields NaN.
            return Double.NaN;
        }

    }

    /**
     * Applies the dictionary's rational form (a + b*val) / (c + d*val), which maps a value to the
     * base unit.
     */
    private double conversionToBaseUnit(double val, double a, double b, double c, double d) {
        return (a + b * val) / (c + d * val);
    }

    private static double _getPoscConversionToDerived(double val, double[] abcd) {
        return (abcd[2] * val - abcd[0]) / (abcd[1] - abcd[3] * val);
    }

    /**
     * Ratio of the two units' constant to-base factors, independent of any value; a formula unit
     * counts as 1.0, as does a unit without a record, and both units must be known to the parser.
     */
    public double getConversionFactor(String fromUnit, String toUnit) {
        if (fromUnit.equalsIgnoreCase(toUnit)) {
            return 1.0d;
        }
        UnitDictionaryType u1 = PoscUnitsXMLParser.getInstance().getMatchingType(fromUnit);
        UnitDictionaryType u2 = PoscUnitsXMLParser.getInstance().getMatchingType(toUnit);

        double fromConversionFactor = 1.0d;
        double toConversionFactor = 1.0d;


        ConversionType c1 = u1.getConversionToBaseUnit();
        ConversionType c2 = u2.getConversionToBaseUnit();
        if (c1 != null) {
            Object obj = c1.getContent().get(0).getValue();
            if (obj instanceof ConversionType.Fraction) {
                final ConversionType.Fraction fraction = (ConversionType.Fraction) obj;
                double numerator = fraction.getNumerator();
                double denominator = fraction.getDenominator();
                fromConversionFactor = numerator / denominator;

            } else if (obj instanceof Double) {
                fromConversionFactor = (Double) c1.getContent().get(0).getValue();
            } else if (obj instanceof ConversionType.Formula) {
                // formula conversions have no constant factor
                fromConversionFactor = 1.0d;
            }

        }


        if (c2 != null) {
            Object obj = c2.getContent().get(0).getValue();
            if (obj instanceof ConversionType.Fraction) {
                final ConversionType.Fraction fraction = (ConversionType.Fraction) obj;
                double numerator = fraction.getNumerator();
                double denominator = fraction.getDenominator();
                toConversionFactor = numerator / denominator;

            } else if (obj instanceof Double) {
                toConversionFactor = (Double) c2.getContent().get(0).getValue();
            } else if (obj instanceof ConversionType.Formula) {
                toConversionFactor = 1.0d;
            }
        }
        // For example, a from fraction of 1/4 and a to factor of 0.5 give 0.25 / 0.5 = 0.5, the
        // multiplier from fromUnit to toUnit.
        double conversionFactor = fromConversionFactor / toConversionFactor;
        return conversionFactor;
    }

    public String getCurrentUnitSymbol() {
        return currentUnitSymbol;
    }

    public void setCurrentUnitSymbol(String val) {
        currentUnitSymbol = val;
    }

    /**
     * Manual demo: loads the dictionary and registry through Installer.restored, then tries a
     * velocity-to-slowness conversion and an m-to-km conversion on a UOM of type def, printing the
     * results and the kg options.
     */
    public static void main(String[] args) {
        new Installer().restored();
        UOM velocity=UOMRegistry.createUOM("velocity");
        String[] categories={"slowness"};
        velocity.setInverseCategories(categories);
        double value=3810.0d;
        double checkInveseAndConvert = velocity.checkInveseAndConvert(value, "m/s", "us/m");
        System.out.println(" Converted value = "+checkInveseAndConvert );
       checkInveseAndConvert = velocity.checkInveseAndConvert(value, "m/s", "us/m");
        
        UOM uom = new UOM("abc", "def", "kg");
        double c = uom.convert(10, "m", "km");
        System.out.println("Converted Value: " + c);
        System.out.println("Now fetching unit options");
        ArrayList<String> unitOptions = uom.getUnitOptions();
        for (String s : unitOptions) {
            System.out.println(s);
        }

    }

    public String getSIUnitSymbol() {
        // Defaults to the first unit option; length and temperature types are fixed to m and degC
        // regardless of option order.
        String unitsymbol=getUnitOptions().get(0);
        if(type.equalsIgnoreCase("length"))
            unitsymbol="m";
        else if(type.equalsIgnoreCase("temperature"))
            unitsymbol="degC";
        return unitsymbol;
    }

    public String getEnglishUnitSymbol() {
        // Uses the same default as getSIUnitSymbol; length maps to ft and temperature to degF.
        String unitsymbol=getUnitOptions().get(0);
        if (type.equalsIgnoreCase("length")) {
            unitsymbol = "ft";
        }
        else if (type.equalsIgnoreCase("temperature")) {
            unitsymbol = "degF";
        }
        else if (type.equalsIgnoreCase("temperature")) {
            unitsymbol = "degC";
        }
        return unitsymbol;
    }

    private double _checkInveseAndConvert(double value, String fromUnit, String toUnit) {
        double convertedValue=value;
        // When either unit is an inverse option, the code works with 1.0-based to-base values: the
        // value is inverted if exactly one side is inverse, then divided by the to/from ratio. For
        // example, value 4 from an inverse unit becomes 0.25, and with to 2 and from 0.5 the ratio
        // is 4, giving 0.0625.
        if(inverseCategories!=null && inverseUnitOptions!=null){
            boolean isFromMacthingInv = _isMatchingInverseUnit(fromUnit);
            boolean isToMatchingInv = _isMatchingInverseUnit(toUnit);
            if(!isFromMacthingInv  && !isToMatchingInv)
                convertedValue=convert(value, fromUnit, toUnit);
            else{
                //get conversion factor using value 1.0
                if(isFromMacthingInv!= isToMatchingInv)
                    value = (1.0/value);//get inverse of value and find conversion
                double toUnitConversionFactor = getUnitConversionFactor(1.0d, toUnit);
                double fromUnitConversionFactor = getUnitConversionFactor(1.0d, fromUnit);
                double ratio = toUnitConversionFactor/fromUnitConversionFactor;
                convertedValue=value/ratio;
            }
        }else convertedValue=convert(value, fromUnit, toUnit);
        return convertedValue;

    }
}
