/*
 * Collects SQL upgrade statements for a set of database versions from asset files. Callers first
 * register versions with addUpgradeVersion. loadUpgradeStatements then reads one script per
 * version, in the order the versions were added, and splits it into lines. It drops blank lines
 * and lines that start with "--" and treats each remaining line as one statement.
 */
package com.stepstone.base.db;

import com.stepstone.base.core.common.data.SCFileRepository;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.util3.StringUtilsKt;

@Singleton
public class SCDatabaseUpgradeHelper {
   /**
    * Keeps insertion order; a version added twice has its script loaded twice.
    */
   private List<Integer> upgradeVersions = new LinkedList<>();
   private SCFileRepository fileRepository;

   // skips blank lines and SQL comment lines
   private boolean isValidSqlLine(String textLine) {
      return !StringUtilsKt.isBlankOrWhitespace(textLine) && !textLine.startsWith("--");
   }

   public void addUpgradeVersion(int version) {
      this.upgradeVersions.add(version);
   }

   public List<String> loadUpgradeStatements() {
      List<String> sqlStatements = new ArrayList<>();
      for (Integer version : this.upgradeVersions) {
         // For version 5 this gives the asset path db_upgrades/upgradeTo-5.sql.
         String sqlFile = "db_upgrades/" + String.format("upgradeTo-%s.sql", version);
         String upgradeScript = this.fileRepository.readAssetText(sqlFile);
         if (!StringUtilsKt.isNullOrEmpty(upgradeScript)) {
            // Splits on LF or CRLF, so a statement written across several lines becomes several
            // separate entries.
            for (String sqlStatement : upgradeScript.split("\\r?\\n")) {
               if (this.isValidSqlLine(sqlStatement)) {
                  sqlStatements.add(sqlStatement);
               }
            }
         }
      }

      return sqlStatements;
   }

   @Inject
   public SCDatabaseUpgradeHelper(SCFileRepository fileRepository) {
      this.fileRepository = fileRepository;
   }
}
