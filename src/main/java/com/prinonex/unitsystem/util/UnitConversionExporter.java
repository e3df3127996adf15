/*
 * Prints a conversion table to standard output as comma-separated text. There is one row per
 * ordered pair of different units in each category, and each row converts a fixed input value with
 * the category's own UOM.
 */
package com.prinonex.unitsystem.util;

import com.prinonex.unitsystem.UOM;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;

import java.util.List;

public class UnitConversionExporter {
    
    /**
     * Prints, for each category not marked other, one comma-separated row per pair of different
     * units: category, input value, from-unit, to-unit, result.
     */
    public static void export(List<UnitCategory> ucList){
        // One array reused for every row, holding category, input value, from-unit, to-unit and
        // result; each printed row ends with a trailing comma.
        String[] s=new String[5];
        
        for(UnitCategory uc : ucList){
            if(uc.isOther()){
                continue;
            }
            
            String categoryName=uc.getCategoryName();
            double value=1;
            UOM uom=uc.getUom();
            
            if( uom.getType().equalsIgnoreCase("slowness") || uom.getType().equalsIgnoreCase("velocity") 
                    || uom.getType().equalsIgnoreCase("Shear Slowness") || uom.getType().equalsIgnoreCase("sonic") ){
                // Slowness, velocity, shear-slowness and sonic types use 20 as the input instead
                // of 1; the type is compared ignoring case.
                value=20.0;
            }
            s[0]=categoryName;

            String[] possibleOptions=UOMRegistry.getPossibleUnitsForCategory(uc);
            if(possibleOptions!=null && possibleOptions.length>0){

                for(int i=0;i<possibleOptions.length;i++){
                    String fromUnit=possibleOptions[i];
                    s[2]=fromUnit;

                    // Both directions are printed, so n units give n*(n-1) rows; for example 3
                    // units give 6. Pairs equal ignoring case are skipped.
                    for(int j=0;j<possibleOptions.length;j++){
                        String toUnit=possibleOptions[j];
                        
                        if(!fromUnit.equalsIgnoreCase(toUnit)){
                        
                            s[1]=Double.toString(value);                            
                            s[3]=toUnit;
                            double result=uom.convert(value, fromUnit, toUnit);
                            s[4]=Double.toString(result);
                            String st="";
                            for(String str:s){
                                st=st+str+",";
                            }
                            System.out.println(st);
                        } 
                    }

                }

            }
        }
    }

}
