/*
 * Generates a random consumable item, and separately turns a stored item code back into a usable
 * effect. The no-argument constructor rolls a category, an effect within it and one of five tiers.
 * It then fills the name, effect text, price and a code such as "A#S#PO", which is a category
 * letter, a tier letter between '#' marks and a two-letter effect. The String constructor splits
 * such a code on '#' and looks the tier up in the same tier tables to set passeffect, so both
 * constructors depend on those arrays keeping one order. Display strings are padded with spaces to
 * fixed widths.
 */
import java.io.Serializable;
import java.util.Random;

public class Item implements Serializable {

    //Private Data fields
    private String name,mod,category,itemName, effect;
    /**
     * Values taken from the tier tables at the same index as mod: steps used by Repel, a
     * multiplier, the chance used by anti-status items and the points used by enhancers, each with
     * a matching display string below.
     */
    private int modMovesCalc;
    private double modMultiCalc,modChancCalc;
    private int modPotioCalc;
    private String modMovesCalcText,modMultiCalcText,modChancCalcText,modPotioCalcText;
    /**
     * Built by the no-argument constructor as category letter + "#tier#" + two-letter effect, e.g.
     * "P#M#WH"; the String constructor expects exactly this shape.
     */
    private String itemCode;

    /**
     * itemPrice comes from the tier (5, 10, 15, 25 or 50); itemValue is only set through setValue.
     */
    private double itemPrice,itemValue;
    /**
     * passeffect is filled by the String constructor: "TRUE" or "FALSE" for anti-status, the point
     * amount as text for enhancers, and a placeholder for Rare and Other; statusname is only set
     * by setStatusName.
     */
    private String passeffect,statusname;

    //Random Number Objects
    RDN itemCat = new RDN(4);
    RDN itemAS = new RDN(5);
    RDN torp = new RDN(2);

    RDN itemPPE = new RDN(4); //Potion
    RDN itemTPE = new RDN(2);

    /**
     * Rolls 0-7; only the three values 1, 2 and 4 turn a Rare-category roll into an actual rare
     * item.
     */
    RDN rareChance =  new RDN(8); //Rare Items
    RDN itemRare = new RDN(3);

    RDN itemOther = new RDN(1);

    /**
     * Rolls 0-19 and is mapped onto the five tiers by value ranges in the constructor, not used as
     * an index.
     */
    RDN itemModifer = new RDN(20); //Modifer

    //Arrays
    private String itemCatagory[] = {"Anti-status","Point Enhancers","Rare","Other"};

    private String asNames[] = {"Poison","Burn","Paralyze","Sleep","Confusion"};

    private String ppeNames[] = {"Health","Atk.","Weapon Health","Weapon Atk."};
    private String rareNames[] = {"Cure All","Exp. Increase","Lvl. Increase"};
    private String tpeNames[] = {"Temp. Atk.","Temp. Weapon Atk."};

    private String otherNames[] = {"Repel"};

    /**
     * The tier tables below are parallel: index i of each describes the same tier, from 0 for
     * Basic to 4 for Hyper, and both constructors index them that way.
     */
    private String modifers[] = {"Basic","Super","Mega","Ultra","Hyper"};
    private int modMoves[] = {20,40,80,160,320};
    private String modMovesText[] = {"20","40","80","160","320"};
    private double modMulti[] = {1.0,1.3,1.6,1.8,2.0};
    private String modMultiText[] = {"1x","1.3x","1.6x","1.8x","2x"};
    private double modChanc[] = {0.25,0.5,0.75,0.9,1.0};
    private String modChancText[] = {"25%","50%","75%","90%","100%"};
    private int modPotio[] = {10,20,40,70,110};
    private String modPotioText[] = {"10 pts","20 pts","40 pts","70 pts","110 pts"};

    //Creates ability, modifer, and potions
    public Item(){

        // All rolls are taken up front, whether or not the chosen category uses them.
        int randomCatagory = itemCat.RN();
        int randomEffectAS = itemAS.RN();
        int torpRN = 0;
        int randomPotion = itemPPE.RN();
        itemTPE.RN();
        int randomOther = itemOther.RN();
        int rnRare = itemRare.RN();
        int rnRareChance = rareChance.RN();

        //big if statement for modifers
        int rnModifer = itemModifer.RN();


        //Set modifers and price
        if(rnModifer <=10){
            // Tier ranges over the 0-19 roll: Basic 0-10 (11 of 20 rolls), Super 11-13 and Mega
            // 14-16 (3 each), Ultra 17-18 (2), Hyper 19 (1). Each block copies index i of every
            // tier table, e.g. a roll of 12 gives Super, 40 steps, 1.3x, 50%, 20 pts and price 10.
            mod = modifers[0];
            modMovesCalc = modMoves[0];
            modMultiCalc = modMulti[0];
            modChancCalc = modChanc[0];
            modPotioCalc = modPotio[0];

            modMovesCalcText = modMovesText[0];
            modMultiCalcText = modMultiText[0];
            modChancCalcText = modChancText[0];
            modPotioCalcText = modPotioText[0];

            itemCode = "#B#"; //Basic
            itemPrice = 5.0;
        }
        if(rnModifer >=11 && rnModifer <=13){
            mod = modifers[1];
            modMovesCalc = modMoves[1];
            modMultiCalc = modMulti[1];
            modChancCalc = modChanc[1];
            modPotioCalc = modPotio[1];

            modMovesCalcText = modMovesText[1];
            modMultiCalcText = modMultiText[1];
            modChancCalcText = modChancText[1];
            modPotioCalcText = modPotioText[1];

            itemCode = "#S#"; //Super
            itemPrice = 10;
        }
        if(rnModifer >= 14 && rnModifer <= 16){
            mod = modifers[2];
            modMovesCalc = modMoves[2];
            modMultiCalc = modMulti[2];
            modChancCalc = modChanc[2];
            modPotioCalc = modPotio[2];

            modMovesCalcText = modMovesText[2];
            modMultiCalcText = modMultiText[2];
            modChancCalcText = modChancText[2];
            modPotioCalcText = modPotioText[2];

            itemCode = "#M#"; //Mega
            itemPrice = 15;
        }
        if(rnModifer >=17 && rnModifer <=18){
            mod = modifers[3];
            modMovesCalc = modMoves[3];
            modMultiCalc = modMulti[3];
            modChancCalc = modChanc[3];
            modPotioCalc = modPotio[3];

            modMovesCalcText = modMovesText[3];
            modMultiCalcText = modMultiText[3];
            modChancCalcText = modChancText[3];
            modPotioCalcText = modPotioText[3];

            itemCode = "#U#"; //Ultra
            itemPrice = 25;
        }
        if(rnModifer == 19){
            mod = modifers[4];
            modMovesCalc = modMoves[4];
            modMultiCalc = modMulti[4];
            modChancCalc = modChanc[4];
            modPotioCalc = modPotio[4];

            modMovesCalcText = modMovesText[4];
            modMultiCalcText = modMultiText[4];
            modChancCalcText = modChancText[4];
            modPotioCalcText = modPotioText[4];

            itemCode = "#H#"; //Hyper
            itemPrice = 50;
        }

        // randomCatagory also indexes itemCatagory, so the case numbers must follow that array's
        // order.
        switch (randomCatagory){
            //If the item is an Anti-status
            case 0:
                category = itemCatagory[randomCatagory];
                // Prefixing keeps the tier part in the middle: "#B#" becomes "A#B#", and the
                // effect suffix below makes "A#B#PO".
                itemCode = "A" + itemCode;
                switch (randomEffectAS){
                    case 0:
                        name = asNames[randomEffectAS];
                        itemCode = itemCode + "PO";
                        // Anti-status text shows the tier's chance, e.g. Mega gives "Removes
                        // poison effect. 75% chance."
                        effect = "Removes poison effect. " +  modChancCalcText + " chance.";
                        break;
                    case 1:
                        name = asNames[randomEffectAS];
                        itemCode = itemCode + "BU";
                        effect = "Removes burn effect. " +  modChancCalcText + " chance.";
                        break;
                    case 2:
                        name = asNames[randomEffectAS];
                        itemCode = itemCode + "PA";
                        effect = "Removes paralysis effect. " +  modChancCalcText + " chance.";
                        break;
                    case 3:
                        name = asNames[randomEffectAS];
                        itemCode = itemCode + "SL";
                        effect = "Removes sleep effect. " +  modChancCalcText + " chance.";
                        break;
                    case 4:
                        name = asNames[randomEffectAS];
                        itemCode = itemCode + "CO";
                        effect = "Removes confusion effect. " +  modChancCalcText + " chance.";
                        break;
                }

                // Applied after the inner switch so every status gets the prefix, e.g. an Ultra
                // burn item is named "Ultra Anti-Burn".
                name = "Anti" + "-" + name;
                itemName = mod + " " + name;
                break;
            //If the item is an Point Enhancers
            case 1:
                category = itemCatagory[randomCatagory];
                itemCode = "P" + itemCode;

                 switch(torpRN) {
                     //Permanent point enhancers
                     case 0:
                         switch (randomPotion) {
                             case 0:
                                 name = ppeNames[randomPotion];
                                 itemCode = itemCode + "HE";
                                 effect = "Restores health by " + modPotioCalcText + ".";
                                 break;
                             case 1:
                                 name = ppeNames[randomPotion];
                                 itemCode = itemCode + "AP";
                                 effect = "Increase atk. by " + modPotioCalcText + ".";
                                 break;
                             case 2:
                                 name = ppeNames[randomPotion];
                                 itemCode = itemCode + "WH";
                                 effect = "Restores weapon health by " + modPotioCalcText + ".";
                                 break;
                             case 3:
                                 name = ppeNames[randomPotion];
                                 itemCode = itemCode + "WP";
                                 effect = "Increase weapon atk. by " + modPotioCalcText + ".";
                                 break;
                         }
                 }
                // Appended after the switch, e.g. index 3 at Hyper gives "Hyper Weapon Atk.
                // Increase" with effect text using "110 pts".
                name = name + " " + "Increase";
                itemName = mod + " " + name;
                break;
            //If the item is an Rare
            case 2:
                category = itemCatagory[randomCatagory];
                // The other five rareChance values produce a health enhancer instead; category was
                // already set to Rare above for both outcomes.
                if(rnRareChance == 1 || rnRareChance == 2 || rnRareChance == 4) {
                    itemCode = "R" + itemCode;
                    //go to rare section
                    switch (rnRare) {
                        case 0:
                            name = rareNames[rnRare];
                            itemCode = itemCode + "CA";
                            effect = "Removes all negative effects.";
                            // Cure All and Lvl. Increase leave the tier out of their name and
                            // effect text, though the tier price still applies; only Exp. Increase
                            // uses the tier's points.
                            itemName = name;
                            break;
                        case 1:
                            name = rareNames[rnRare];
                            itemCode = itemCode + "EI";
                            effect = "Increase exp. by " + modPotioCalcText + ".";
                            itemName = mod + " " + name;
                            break;
                        case 2:
                            name = rareNames[rnRare];
                            itemCode = itemCode + "LI";
                            effect = "Increase lvl. by 1.";
                            itemName = name;
                            break;
                    }
                } else if(rnRareChance == 0 || rnRareChance == 3 || rnRareChance == 5 || rnRareChance == 6 || rnRareChance == 7){
                    // Builds the same code and text as a permanent Health enhancer, e.g. "P#B#HE"
                    // with "Restores health by 10 pts."
                    itemCode = "P" + itemCode;
                    name = ppeNames[0] + " Increase";
                    itemCode = itemCode + "HE";
                    effect = "Restores health by " + modPotioCalcText + ".";
                    itemName = mod + " " + name;
                }
                break;
            //If the item is an Other
            case 3:
                category = itemCatagory[randomCatagory];
                itemCode = "O" + itemCode;
                switch (randomOther) {
                    case 0:
                        name = otherNames[randomOther];
                        itemCode = itemCode + "RE";
                        // Repel uses the tier's step count, e.g. Hyper gives 320 steps.
                        effect = "Repel attacks for " + modMovesCalcText + " steps.";
                        itemName = mod + " " + name;
                        break;
                }
                break;

        }

        //Sets name space
        do{
            // The do-while always appends at least one space and stops once itemName is longer
            // than 33 characters, so "Basic Repel" (11 characters) is padded to 34 and a longer
            // name gets exactly one space.
            itemName += " ";
        }while(itemName.length() <= 33);

        // Same padding for category, to at least 20 characters.
        do{
            category += " ";
        }while(category.length() <= 19);
    }

    /**
     * Rebuilds an item's effect from a generated code, e.g. "A#S#PO" splits into type "A", tier
     * "S" and effect "PO". Field initializers, including the tier tables, run before this body.
     * array[1] and array[2] are read before the type is checked, so even "N" codes need three
     * non-empty parts. Only category, name and passeffect are set here; itemName, effect and price
     * stay unset.
     */
    public Item(String input){

        String array[] = input.split("#");
        String type = array[0];
        String modifier = array[1];
        String code = array[2];
        double chanc = 0.0;
        int amount = 0;
        switch(type){
            case "N":
                System.out.println("No item to use");
                setCategory("NULL");
                setName("NULL");
                break;
            case "A":
                System.out.println("Anti");
                setCategory("Anti-status");
                // An unmatched effect code leaves name unset; the tier lookup inside each case is
                // the same in all five.
                switch (code){
                    case "PO":
                        setName("Poison");
                        // The tier letter picks modChanc, e.g. "U" gives 0.9; an unknown letter
                        // leaves chanc at 0.0, so the roll below passes only if f is exactly 0.
                        switch(modifier){
                            case "B":
                                chanc = modChanc[0];
                                break;
                            case "S":
                                chanc = modChanc[1];
                                break;
                            case "M":
                                chanc = modChanc[2];
                                break;
                            case "U":
                                chanc = modChanc[3];
                                break;
                            case "H":
                                chanc = modChanc[4];
                                break;
                        }
                        break;
                    case "BU":
                        setName("Burn");
                        switch(modifier){
                            case "B":
                                chanc = modChanc[0];
                                break;
                            case "S":
                                chanc = modChanc[1];
                                break;
                            case "M":
                                chanc = modChanc[2];
                                break;
                            case "U":
                                chanc = modChanc[3];
                                break;
                            case "H":
                                chanc = modChanc[4];
                                break;
                        }
                        break;
                    case "PA":
                        setName("Paralyze");
                        switch(modifier){
                            case "B":
                                chanc = modChanc[0];
                                break;
                            case "S":
                                chanc = modChanc[1];
                                break;
                            case "M":
                                chanc = modChanc[2];
                                break;
                            case "U":
                                chanc = modChanc[3];
                                break;
                            case "H":
                                chanc = modChanc[4];
                                break;
                        }
                        break;
                    case "SL":
                        setName("Sleep");
                        switch(modifier){
                            case "B":
                                chanc = modChanc[0];
                                break;
                            case "S":
                                chanc = modChanc[1];
                                break;
                            case "M":
                                chanc = modChanc[2];
                                break;
                            case "U":
                                chanc = modChanc[3];
                                break;
                            case "H":
                                chanc = modChanc[4];
                                break;
                        }
                        break;
                    case "CO":
                        setName("Confusion");
                        switch(modifier){
                            case "B":
                                chanc = modChanc[0];
                                break;
                            case "S":
                                chanc = modChanc[1];
                                break;
                            case "M":
                                chanc = modChanc[2];
                                break;
                            case "U":
                                chanc = modChanc[3];
                                break;
                            case "H":
                                chanc = modChanc[4];
                                break;
                        }
                        break;
                }
                // nextFloat lies in [0,1), so Hyper (1.0) always passes; for Super (0.5), f = 0.42
                // gives "TRUE" and 0.63 gives "FALSE".
                float f = new Random().nextFloat();
                if(f<=chanc){
                    passeffect = "TRUE";
                }else passeffect = "FALSE";
                System.out.println(f);
                System.out.println(chanc);
                break;
            case "P":
                System.out.println("Point Enhancers");
                setCategory("Point Enhancers");
                // Every point enhancer passes its amount, by the modifier letter.
                switch(modifier){
                    case "B":
                        amount = modPotio[0];
                        break;
                    case "S":
                        amount = modPotio[1];
                        break;
                    case "M":
                        amount = modPotio[2];
                        break;
                    case "U":
                        amount = modPotio[3];
                        break;
                    case "H":
                        amount = modPotio[4];
                        break;
                }
                // Stored as text, e.g. tier "M" gives "40"; an unknown letter gives "0".
                this.passeffect = Integer.toString(amount);
                switch (code){
                    // HE is named "Potion", not "Health Increase" as the generator names it; the
                    // other codes reuse ppeNames.
                    case "HE":
                        setName("Potion");
                        break;
                    case "AP":
                        setName(ppeNames[1] + " Increase");
                        break;
                    case "WH":
                        setName(ppeNames[2] + " Increase");
                        break;
                    case "WP":
                        setName(ppeNames[3] + " Increase");
                        break;
                }
                break;
            case "R":
                System.out.println("Rare");
                setCategory("Rare");
                // Rare and Other set no name and only a placeholder effect; their tier and effect
                // code are not read.
                passeffect = "NO EFFECT YET";
                break;
            case "O":
                System.out.println("Other");
                setCategory("Other");
                passeffect = "NO EFFECT YET";
                break;
        }
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
    public void setPassEffect(String Passeffect){ this.passeffect = Passeffect; }

    public String getPassEffect(){
        return passeffect;
    }

    public void setMod(String mod){
        this.mod = mod;
    }

    public String getMod(){
        return mod;
    }

    public void setCategory(String category){
        this.category = category;
    }

    public String getCategory(){
        return category;
    }

    public String getItemName(){
        return itemName;
    }

    /**
     * index must be 0-4, in the asNames order Poison, Burn, Paralyze, Sleep, Confusion; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    public void setStatusName(int index){
        this.statusname = asNames[index];
    }

    public String getStatusName(){
        return statusname;
    }

    public void setEffect(String effect){
        this.effect = effect;
    }

    public String getEffect(){
        return effect;
    }

    /**
     * Overrides the tier step count, which getMoves and getItemStats report.
     */
    public void setMoves(int moves){
        this.modMovesCalc = moves;
    }

    public int getMoves(){
        return modMovesCalc;
    }

    public void setIC(String ic){
        this.itemCode = ic;
    }

    public String getIC(){return itemCode; }

    public double getPrice(){
        return itemPrice;
    }

    public double getValue(){
        return itemValue;
    }

    public void setPrice(double price){
        this.itemPrice = price;
    }

    public void setValue(double value){
        this.itemValue = value;
    }

    /**
     * Joins only its arguments, not this item's fields; the parts must not contain '_' or
     * itemFromString will split them at the wrong places.
     */
    public String itemToString(String name, String effect, String code){
        return name + "_" + effect + "_" + code;
    }

    /**
     * Reverses itemToString, e.g. "Mega Repel_Repel attacks for 80 steps._O#M#RE" restores
     * itemName, effect and code. Input needs at least two '_', and category, tier values and price
     * are not restored.
     */
    public void itemFromString(String input){
        String array[] = input.split("_");
        this.itemName = array[0];
        this.effect = array[1];
        this.itemCode = array[2];
    }

    /**
     * Move always shows the tier step count, whatever the category.
     */
    public String getItemStats(){
        return "Item: " + itemName + "\n" + "Item Category: " + category + "\n" + "Item Effect: " + effect
                + "\nMove: " + modMovesCalc;
    }

    /**
     * No separator follows itemName because it is padded to at least 34 characters; price prints
     * as a double, e.g. "5.0".
     */
    public String displayStoreItems(){
        return "Item: " + itemName + "Item Description: " + effect + "\nItem Price: " + itemPrice;
    }
}
